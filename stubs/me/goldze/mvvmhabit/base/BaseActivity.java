// Stand-in for MVVMHabit: an activity that binds its data-binding layout to a view model created
// from its second type argument, and shows the view model's loading dialog.
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel>
        extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = createViewModel(this, getClass(), getApplication());
        binding.setVariable(initVariableId(), viewModel);
        viewModel.getUC().getShowDialogEvent().observe(this, this::showDialog);
        viewModel.getUC().getDismissDialogEvent().observe(this, v -> dismissDialog());
        viewModel.getUC().getFinishEvent().observe(this, v -> finish());
        initData();
        initViewObservable();
    }

    public abstract int initContentView(Bundle savedInstanceState);

    /** The BR id of the layout's view model variable. */
    public abstract int initVariableId();

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    public void showDialog(String title) {
        if (dialog == null) {
            dialog = new ProgressDialog(this);
        }
        dialog.setMessage(title);
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** The view model of owner's class, whose second type argument names it. */
    @SuppressWarnings("unchecked")
    static <VM extends BaseViewModel> VM createViewModel(ViewModelStoreOwner owner, Class<?> ownerClass,
            Application application) {
        Class<?> modelClass = BaseViewModel.class;
        Type type = ownerClass.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[1];
            if (arg instanceof Class) {
                modelClass = (Class<?>) arg;
            }
        }
        return (VM) new ViewModelProvider(owner,
                ViewModelProvider.AndroidViewModelFactory.getInstance(application))
                .get((Class<? extends BaseViewModel>) modelClass);
    }
}

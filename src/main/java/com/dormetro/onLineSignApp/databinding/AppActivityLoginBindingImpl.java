/*
 * Connects the login screen's views to a LoginViewModel. The constructor maps the inflated
 * hierarchy into view fields and calls invalidateAll. setViewModel and the four observable-field
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears
 * those bits and pushes only the affected values and commands into the views. Every mask tested in
 * executeBindings includes 0x10 and 0x20, so replacing the view model or invalidating refreshes
 * every view.
 */
package com.dormetro.onLineSignApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dormetro.onLineSignApp.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Concrete subclass of AppActivityLoginBinding; the view fields it sets tags on, such as clBottom
 * and tvConfirm, and mViewModel are inherited from that class.
 */
public class AppActivityLoginBindingImpl extends AppActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layout is given its own binding, so mapBindings receives null for includes.
        sIncludes = null;
        // Views located by id rather than by binding tag go into slots 7 to 10 of the bindings
        // array; slots 0 to 6 hold the tagged views that receive bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_code, 8);
        sViewsWithIds.put(R.id.iv_logo, 9);
        sViewsWithIds.put(R.id.iv_title, 7);
        sViewsWithIds.put(R.id.tv_prompt, 10);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public AppActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 11 slots, one per indexed view from 0 to 10, then hands the filled array to
        // the private constructor that casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AppActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding may watch, matching registration
        // indexes 0 to 3 in executeBindings and onFieldChange; the casts must follow the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // The tags on tagged views only let mapBindings find them, so each captured view has its
        // tag reset to null.
        this.clBottom.setTag(null);
        this.editPhone.setTag(null);
        this.ivPrompt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvConfirm.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Forces a first full pass, so every view is populated even before a view model is set;
        // with no view model the booleans unbox to false and every command stays null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 alone is enough because every mask in executeBindings includes
                // it, and it discards partial bits that a full pass covers anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (1 == variableId) {
            // A value of another type fails this cast with ClassCastException.
            setViewModel((com.dormetro.onLineSignApp.vm.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dormetro.onLineSignApp.vm.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 selects every block in executeBindings, so a new view model causes all its
            // fields to be re-read and every observable to be re-registered in place of the old
            // model's.
            mDirtyFlags |= 0x10L;
        }
        // Signals observers of this binding that property 1 changed, the same id setVariable
        // accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 isLoginEnable, 1
        // verifyCodeBtnText, 2 isPhoneEnable, 3 promptSelect. Returning true makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoginEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelVerifyCodeBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsPhoneEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPromptSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoginEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoginEnable, int fieldId) {
        // Only fieldId 0, which ObservableField reports when its value is set, marks the bit; any
        // other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyCodeBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelVerifyCodeBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPhoneEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPhoneEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPromptSelect(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPromptSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change arriving while views are
        // updated sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start null or false, so a missing view model or field leaves commands null
        // and unboxed booleans false.
        java.lang.Boolean viewModelIsLoginEnableGet = null;
        java.lang.String viewModelVerifyCodeBtnTextGet = null;
        com.dormetro.onLineSignApp.vm.login.LoginViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPhoneCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelConfirmCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGetVerifyCodeCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoginEnable = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPromptClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelVerifyCodeCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCodeBtnText = null;
        java.lang.Boolean viewModelPromptSelectGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsPhoneEnable = null;
        java.lang.Boolean viewModelIsPhoneEnableGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhoneEnableGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPromptSelect = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginEnableGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPromptSelectGet = false;

        // Example: if only promptSelect fires, dirtyFlags is 0x8; 0x8 & 0x3f is nonzero, but of
        // the inner masks only 0x38 matches, so only the prompt icon's selected state is
        // recomputed.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines isLoginEnable, the view model and full invalidation.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoginEnable
                        viewModelIsLoginEnable = viewModel.isLoginEnable();
                    }
                    // Registration runs even with null, so when the view model or its field is
                    // absent the listener left from a previous model is dropped.
                    updateRegistration(0, viewModelIsLoginEnable);


                    if (viewModelIsLoginEnable != null) {
                        // read viewModel.isLoginEnable.get()
                        viewModelIsLoginEnableGet = viewModelIsLoginEnable.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoginEnable.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoginEnableGet);
            }
            // Commands come from plain getters with no observable, so they are re-read only when
            // the view model changes or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.promptClick
                        viewModelPromptClick = viewModel.getPromptClick();
                        // read viewModel.verifyCodeCommand
                        viewModelVerifyCodeCommand = viewModel.getVerifyCodeCommand();
                        // read viewModel.btnLoginCommand
                        viewModelConfirmCommand = viewModel.getBtnLoginCommand();
                        // read viewModel.phoneCommand
                        viewModelPhoneCommand = viewModel.getPhoneCommand();
                        // read viewModel.btnGetVerifyCodeCommand
                        viewModelGetVerifyCodeCommand = viewModel.getBtnGetVerifyCodeCommand();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.verifyCodeBtnText
                        viewModelVerifyCodeBtnText = viewModel.getVerifyCodeBtnText();
                    }
                    // Keeps listening to verifyCodeBtnText so later set calls mark bit 0x2 and
                    // refresh the button label.
                    updateRegistration(1, viewModelVerifyCodeBtnText);


                    if (viewModelVerifyCodeBtnText != null) {
                        // read viewModel.verifyCodeBtnText.get()
                        viewModelVerifyCodeBtnTextGet = viewModelVerifyCodeBtnText.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPhoneEnable
                        viewModelIsPhoneEnable = viewModel.isPhoneEnable();
                    }
                    updateRegistration(2, viewModelIsPhoneEnable);


                    if (viewModelIsPhoneEnable != null) {
                        // read viewModel.isPhoneEnable.get()
                        viewModelIsPhoneEnableGet = viewModelIsPhoneEnable.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPhoneEnable.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhoneEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPhoneEnableGet);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.promptSelect
                        viewModelPromptSelect = viewModel.getPromptSelect();
                    }
                    updateRegistration(3, viewModelPromptSelect);


                    if (viewModelPromptSelect != null) {
                        // read viewModel.promptSelect.get()
                        viewModelPromptSelectGet = viewModelPromptSelect.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.promptSelect.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPromptSelectGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPromptSelectGet);
            }
        }
        // clBottom and ivPrompt both run promptClick; the two edit texts report text changes to
        // phoneCommand and verifyCodeCommand; mboundView3 runs btnGetVerifyCodeCommand and
        // tvConfirm runs btnLoginCommand.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.onClickCommand(this.clBottom, viewModelPromptClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.editPhone, viewModelPhoneCommand);
            ViewAdapter.onClickCommand(this.ivPrompt, viewModelPromptClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.mboundView2, viewModelVerifyCodeCommand);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelGetVerifyCodeCommand, false);
            ViewAdapter.onClickCommand(this.tvConfirm, viewModelConfirmCommand, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A null promptSelect value unboxes to false, so the icon shows as unselected.
            com.robot.base.view.binding.ViewStateBinding.isSelected(this.ivPrompt, androidxDatabindingViewDataBindingSafeUnboxViewModelPromptSelectGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // mboundView3's enabled state and its label come from separate bits, so a label change
            // does not re-apply the enabled state and the reverse.
            com.robot.base.view.binding.ViewStateBinding.setEnable(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhoneEnableGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelVerifyCodeBtnTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null isLoginEnable value unboxes to false, leaving tvConfirm disabled.
            com.robot.base.view.binding.ViewStateBinding.setEnable(this.tvConfirm, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginEnableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoginEnable
        flag 1 (0x2L): viewModel.verifyCodeBtnText
        flag 2 (0x4L): viewModel.isPhoneEnable
        flag 3 (0x8L): viewModel.promptSelect
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

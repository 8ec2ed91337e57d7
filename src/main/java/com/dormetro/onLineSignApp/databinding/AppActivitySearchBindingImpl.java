/*
 * Keeps the search screen's input and empty view in step with a SearchViewModel through dirty
 * bits. setViewModel, a full invalidate, and changes to the watched isNull field each set a bit
 * and request a rebind. executeBindings reads and clears the bits under a lock and redoes only the
 * steps they select. The input's listener is reattached from searchKeyCommand when the model
 * changes, while the empty view's visibility is recomputed on any change.
 */
package com.dormetro.onLineSignApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormetro.onLineSignApp.R;

/**
 * Binds the search layout to a SearchViewModel: the key input feeds searchKeyCommand and the empty
 * view follows isNull. tvCancel has no binding.
 */
public class AppActivitySearchBindingImpl extends AppActivitySearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are the search input and the empty view, found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 feed the base class's public fields; none of them is written from the
        // model.
        sViewsWithIds.put(R.id.sl_search, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AppActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in all: 0 the root, 1 and 2 the tagged views, 3 to 6 the id'd ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AppActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: isNull on id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (com.lihang.ShadowLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves only 0x4 set, so the first pass attaches the listener and sets the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x4 alone already meets every mask in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.dormetro.onLineSignApp.vm.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dormetro.onLineSignApp.vm.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass reattach the input listener and refetch isNull from the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // Only schedules the pass; the views change later, not inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isNull field registered in executeBindings; no other slot is used.
                return onChangeViewModelIsNull((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNull(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsNull, int fieldId) {
        // Only fieldId 0, the change that ObservableField.set reports, counts; returning true
        // tells the base class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that lands mid-pass sets
            // new bits and gets a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormetro.onLineSignApp.vm.SearchViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.String> viewModelSearchKeyCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsNull = null;
        java.lang.Boolean viewModelIsNullGet = null;
        int viewModelIsNullViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchKeyCommand
                        viewModelSearchKeyCommand = viewModel.getSearchKeyCommand();
                    }
            }

                    if (viewModel != null) {
                        // read viewModel.isNull
                        viewModelIsNull = viewModel.isNull();
                    }
                    // Registering on each pass keeps the listener on the model's current isNull
                    // field and drops it when the model or field is null.
                    updateRegistration(0, viewModelIsNull);


                    // safeUnbox turns a null Boolean into false, so a null model, null field or
                    // null value all hide the empty view; only true shows it.
                    if (viewModelIsNull != null) {
                        // read viewModel.isNull.get()
                        viewModelIsNullGet = viewModelIsNull.get();
                    }
                    // read safeUnbox(viewModel.isNull.get()) ? View.VISIBLE : View.GONE
                    viewModelIsNullViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNullGet) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: a model change sets 0x2, and 0x2 & 0x6 is nonzero, so the listener is
            // reattached with the new command. An isNull change sets 0x1, and 0x1 & 0x6 is zero,
            // so the listener is left as it is.
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.mboundView1, viewModelSearchKeyCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any of the three bits leads here, since each is in 0x7.
            this.mboundView2.setVisibility(viewModelIsNullViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isNull
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

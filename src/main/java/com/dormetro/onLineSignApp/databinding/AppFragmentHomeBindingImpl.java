/*
 * Keeps the home views in step with a HomeViewModel through a four-bit dirty mask: 0x1 for the
 * status field, 0x2 for the isNull field, 0x4 for the model itself and 0x8 for a full rebind.
 * Setting the model, or a change on either observed field, sets a bit and leads to
 * executeBindings. That method copies and clears the mask under the lock, then refreshes only the
 * view groups whose bits are set. Reading status or isNull also moves the listener onto whichever
 * ObservableField the current model returns, so a replaced model's fields stop driving the views.
 */
package com.dormetro.onLineSignApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormetro.onLineSignApp.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds the home layout to a HomeViewModel: the search button, the four status tabs (the one equal
 * to status is selected) and the empty view, which follows isNull.
 */
public class AppFragmentHomeBindingImpl extends AppFragmentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the refresh layout and the list are looked up by id, in slots 7 and 8; slots 0 to 6
        // hold the root and the bound views, which mapBindings finds through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AppFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AppFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: status on id 0, isNull on id 1.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings reads every value, even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside every mask tested in executeBindings (0xc, 0xd and 0xe), so a full
                // invalidation refreshes the click commands, the tab selection and the empty view
                // together.
                mDirtyFlags = 0x8L;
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
            setViewModel((com.dormetro.onLineSignApp.vm.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dormetro.onLineSignApp.vm.HomeViewModel ViewModel) {
        // The field is written before the flag, so executeBindings, which reads mViewModel after
        // taking the mask, sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside all three masks. With a new model, the commands, the status tabs
            // and the empty view are all read again, and both field registrations move to the new
            // model's observables.
            mDirtyFlags |= 0x4L;
        }
        // Fires the change for the viewModel property, id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for status, 1 for isNull.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsNull((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStatus, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what an ObservableField reports
        // on set; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the status bit is set, so the next pass redoes just the tab selection
                    // (mask 0xd) and leaves the commands and the empty view alone.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class schedule a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNull(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsNull, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 matches only mask 0xe, so just the empty view's visibility is
                    // recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. A change that arrives during the pass
            // sets bits in the now-zero mask and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the mask is taken, so every branch in this pass uses the same model.
        com.dormetro.onLineSignApp.vm.HomeViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> viewModelBtnSearchCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> viewModelTabAllCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> viewModelTabWaitCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> viewModelTabPendingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> viewModelTabCompleteCommand = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelStatus = null;
        java.lang.Integer viewModelStatusGet = null;
        // safeUnbox turns a null Integer into 0 and a null Boolean into false. An unset field or a
        // missing model therefore yields status 0 and a hidden empty view.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStatusGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsNull = null;
        java.lang.Boolean viewModelIsNullGet = null;
        int viewModelIsNullViewVISIBLEViewGONE = 0;

        // 0xf is the union of all four bits; with an empty mask nothing is read and no view is
        // touched.
        if ((dirtyFlags & 0xfL) != 0) {


            // The commands depend only on the model itself (0x4) or a full rebind (0x8), not on
            // either field.
            if ((dirtyFlags & 0xcL) != 0) {

                    // With no model, every command stays null and is passed to the click binding
                    // as null.
                    if (viewModel != null) {
                        // read viewModel.btnSearchCommand
                        viewModelBtnSearchCommand = viewModel.getBtnSearchCommand();
                        // read viewModel.tabAllCommand
                        viewModelTabAllCommand = viewModel.getTabAllCommand();
                        // read viewModel.tabWaitCommand
                        viewModelTabWaitCommand = viewModel.getTabWaitCommand();
                        // read viewModel.tabPendingCommand
                        viewModelTabPendingCommand = viewModel.getTabPendingCommand();
                        // read viewModel.tabCompleteCommand
                        viewModelTabCompleteCommand = viewModel.getTabCompleteCommand();
                    }
            }
            // 0xd adds the status bit, so a status change alone is enough to re-read the status.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatus();
                    }
                    // Registers slot 0 on the current field, or drops the registration when the
                    // model or field is null; without this, later status changes would not reach
                    // onFieldChange.
                    updateRegistration(0, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.status.get()
                        viewModelStatusGet = viewModelStatus.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.status.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusGet);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNull
                        viewModelIsNull = viewModel.isNull();
                    }
                    // The same re-registration as for status, on slot 1 for isNull.
                    updateRegistration(1, viewModelIsNull);


                    if (viewModelIsNull != null) {
                        // read viewModel.isNull.get()
                        viewModelIsNullGet = viewModelIsNull.get();
                    }
                    // read safeUnbox(viewModel.isNull.get()) ? View.VISIBLE : View.GONE
                    viewModelIsNullViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNullGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Worked case: after setViewModel the mask is 0x4, so this branch, the tab branch and the
        // visibility branch all run. After only a status change the mask is 0x1, and only the tab
        // branch runs.
        if ((dirtyFlags & 0xcL) != 0) {

            // mboundView1 is the search icon, and mboundView2 to 5 are the All, Wait, Pending and
            // Complete tabs, in that order.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelBtnSearchCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelTabAllCommand, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelTabWaitCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelTabPendingCommand, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelTabCompleteCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The tab whose status code equals viewModel.status is the selected one.
            com.robot.base.view.binding.ViewStateBinding.isSelected(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelStatusGet == com.dormetro.onLineSignApp.vm.HomeViewModel.STATUS_ALL);
            // Each tab compares against its own constant, so exactly one tab is selected only when
            // status equals one of the four and the constants differ.
            com.robot.base.view.binding.ViewStateBinding.isSelected(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelStatusGet == com.dormetro.onLineSignApp.vm.HomeViewModel.STATUS_WAIT);
            com.robot.base.view.binding.ViewStateBinding.isSelected(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelStatusGet == com.dormetro.onLineSignApp.vm.HomeViewModel.STATUS_PENDING);
            com.robot.base.view.binding.ViewStateBinding.isSelected(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewModelStatusGet == com.dormetro.onLineSignApp.vm.HomeViewModel.STATUS_COMPLETE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // mboundView6 is the empty view: VISIBLE when isNull holds true, GONE when it holds
            // false or null.
            this.mboundView6.setVisibility(viewModelIsNullViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.status
        flag 1 (0x2L): viewModel.isNull
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

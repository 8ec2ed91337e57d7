/*
 * Drives the settings rows from a SettingViewModel with four dirty bits: the isLogin field, the
 * versionName field, a new model, and a full invalidate. setViewModel and changes to either
 * watched field set bits and request a rebind. executeBindings snapshots and clears the bits under
 * a lock, then redoes only the groups of work whose mask meets a set bit: 0xc for the click
 * commands, 0xd for the account rows' visibility, and 0xe for the version text. The constructor's
 * invalidateAll makes the first pass run every group.
 */
package com.dormetro.onLineSignApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormetro.onLineSignApp.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds the settings layout to a SettingViewModel: five click rows, the version text, and the two
 * account rows shown only while isLogin holds.
 */
public class AppActivitySettingBindingImpl extends AppActivitySettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only include_title has an id mapping; the seven bound views, slots 0 to 6, are matched
        // by their tags.
        sViewsWithIds.put(R.id.include_title, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AppActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 the root, 1 to 6 the bound views, 7 the title include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AppActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: isLogin on id 0, versionName on id 1.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Leaves only 0x8 set, so the first pass binds every row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate replaces pending bits, since 0x8 alone meets all three masks
                // 0xc, 0xd and 0xe.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unread bit means the rows lag the model.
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
            setViewModel((com.dormetro.onLineSignApp.vm.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dormetro.onLineSignApp.vm.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 also meets all three masks, so a new model refetches the commands, isLogin and
            // versionName.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        // The pass is scheduled, not run inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is isLogin and slot 1 is versionName, matching the updateRegistration
                // calls in executeBindings.
                return onChangeViewModelIsLogin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelVersionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLogin(androidx.databinding.ObservableBoolean ViewModelIsLogin, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableBoolean.set reports, marks bit
        // 0x1; returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVersionName(androidx.databinding.ObservableField<java.lang.String> ViewModelVersionName, int fieldId) {
        // Same rule for versionName, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Copying and clearing under the lock lets a change that arrives mid-pass set fresh
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormetro.onLineSignApp.vm.SettingViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> viewModelToUserWeb = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> viewModelToPrivateWeb = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> viewModelUpdateCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> viewModelToLogoutCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> viewModelLogout = null;
        androidx.databinding.ObservableBoolean viewModelIsLogin = null;
        boolean viewModelIsLoginGet = false;
        int viewModelIsLoginViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersionName = null;
        java.lang.String viewModelVersionNameGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // The commands are fetched only for a new view model or a full invalidate.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toUserWeb
                        viewModelToUserWeb = viewModel.getToUserWeb();
                        // read viewModel.toPrivateWeb
                        viewModelToPrivateWeb = viewModel.getToPrivateWeb();
                        // read viewModel.updateCommand
                        viewModelUpdateCommand = viewModel.getUpdateCommand();
                        // read viewModel.toLogoutCommand
                        viewModelToLogoutCommand = viewModel.getToLogoutCommand();
                        // read viewModel.logout
                        viewModelLogout = viewModel.getLogout();
                    }
            }
            // Example: isLogin flips and sets 0x1. 0x1 & 0xd is nonzero, but 0x1 & 0xc and 0x1 &
            // 0xe are zero, so only the two rows' visibility is redone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLogin
                        viewModelIsLogin = viewModel.isLogin();
                    }
                    // Re-registering slot 0 each time keeps the listener on the model's current
                    // isLogin and unregisters it when the model is null.
                    updateRegistration(0, viewModelIsLogin);


                    // A null model or field leaves viewModelIsLoginGet false, which hides both
                    // account rows.
                    if (viewModelIsLogin != null) {
                        // read viewModel.isLogin.get()
                        viewModelIsLoginGet = viewModelIsLogin.get();
                    }
                    // read viewModel.isLogin.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoginViewVISIBLEViewGONE = viewModelIsLoginGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.versionName
                        viewModelVersionName = viewModel.getVersionName();
                    }
                    // Slot 1 follows the current versionName the same way.
                    updateRegistration(1, viewModelVersionName);


                    if (viewModelVersionName != null) {
                        // read viewModel.versionName.get()
                        viewModelVersionNameGet = viewModelVersionName.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The views bound to toUserWeb, toPrivateWeb, updateCommand, toLogoutCommand and
            // logout get their click commands; with a null model, each gets a null command.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelToUserWeb, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelToPrivateWeb, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelUpdateCommand, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelToLogoutCommand, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelLogout, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null model, field or value passes null text, leaving the version view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelVersionNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both rows share one value: VISIBLE while isLogin is true, otherwise GONE.
            this.mboundView5.setVisibility(viewModelIsLoginViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelIsLoginViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isLogin
        flag 1 (0x2L): viewModel.versionName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

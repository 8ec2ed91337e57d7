/*
 * Keeps the mine layout in step with a MineViewModel through one long of dirty flags: bits 0 to 4
 * for the five observables, bit 5 for the view model and bit 6 for invalidateAll. Setters and
 * field listeners only set bits and request a rebind. executeBindings later takes and clears the
 * bits under the lock and re-reads only the values whose bits are set. It then registers listeners
 * on the observables it read and writes visibility, label text and click commands into the views.
 */
package com.dormetro.onLineSignApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds the mine layout to a MineViewModel: the driver's data, shown while isLogin holds, the
 * login row, shown otherwise, and the feedback and settings rows.
 */
public class AppFragmentMineBindingImpl extends AppFragmentMineBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no extra id'd views, so
     * mapBindings collects only the nine bound views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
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
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AppFragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a nine-slot array, indexes 0 to 8, which
        // the private constructor casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AppFragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields: isLogin, userName, phone, idCard and carNumber on ids 0 to 4.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found each view through its tag; clearing it afterwards leaves the tag
        // unused.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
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
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is bit 6, and every mask in executeBindings includes 0x60, so this one bit
                // makes the next pass re-read and rewrite everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the flags, and again after any setter or
            // field change sets a bit.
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
            setViewModel((com.dormetro.onLineSignApp.vm.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and then sets bit 5, which every mask includes. The next pass therefore
     * re-reads all five observables and the three commands from the new model and moves the
     * listeners to its fields.
     */
    public void setViewModel(@Nullable com.dormetro.onLineSignApp.vm.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Id 1 is the viewModel property, so observers of the @Bindable field are told of the
        // change; requestRebind then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id n sets flag 1 << n.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLogin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIdCard((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCarNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown local id sets no flag, and false tells the base class that nothing needs
        // rebinding.
        return false;
    }
    private boolean onChangeViewModelIsLogin(androidx.databinding.ObservableBoolean ViewModelIsLogin, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableBoolean and
        // ObservableField report on set. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdCard(androidx.databinding.ObservableField<java.lang.String> ViewModelIdCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelCarNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving while views are written
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works against one view model even if setViewModel runs
        // meanwhile.
        com.dormetro.onLineSignApp.vm.MineViewModel viewModel = mViewModel;
        // These defaults are what the views get when the view model or an observable is null: no
        // commands, false for isLogin and null strings.
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> viewModelToLoginPage = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> viewModelToFeedBackPage = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> viewModelToSettingPage = null;
        androidx.databinding.ObservableBoolean viewModelIsLogin = null;
        boolean viewModelIsLoginGet = false;
        int viewModelIsLoginViewVISIBLEViewGONE = 0;
        int viewModelIsLoginViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdCard = null;
        java.lang.String viewModelIdCardGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCarNumber = null;
        java.lang.String viewModelCarNumberGet = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // The commands are plain getters with no observable, so they are re-read only on a new
            // view model or on invalidateAll.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toLoginPage
                        viewModelToLoginPage = viewModel.getToLoginPage();
                        // read viewModel.toFeedBackPage
                        viewModelToFeedBackPage = viewModel.getToFeedBackPage();
                        // read viewModel.toSettingPage
                        viewModelToSettingPage = viewModel.getToSettingPage();
                    }
            }
            // The mask is bit 0 plus bits 5 and 6. Flags of 0x01 pass 0x61 but fail 0x62, 0x64,
            // 0x68 and 0x70, so an isLogin change alone re-reads only isLogin.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLogin
                        viewModelIsLogin = viewModel.isLogin();
                    }
                    // Registers the observable just read as local field 0, replacing any earlier
                    // one, so its later set calls reach onFieldChange. This runs even when the
                    // value is null.
                    updateRegistration(0, viewModelIsLogin);


                    if (viewModelIsLogin != null) {
                        // read viewModel.isLogin.get()
                        viewModelIsLoginGet = viewModelIsLogin.get();
                    }
                    // read viewModel.isLogin.get() ? View.VISIBLE : View.GONE, and the reverse
                    viewModelIsLoginViewVISIBLEViewGONE = viewModelIsLoginGet ? android.view.View.VISIBLE : android.view.View.GONE;
                    // Example: isLogin true gives VISIBLE for mboundView1 and GONE for
                    // mboundView6, and false swaps them, so only one of the two is shown.
                    viewModelIsLoginViewGONEViewVISIBLE = viewModelIsLoginGet ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    updateRegistration(1, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateRegistration(2, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idCard
                        viewModelIdCard = viewModel.getIdCard();
                    }
                    updateRegistration(3, viewModelIdCard);


                    if (viewModelIdCard != null) {
                        // read viewModel.idCard.get()
                        viewModelIdCardGet = viewModelIdCard.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.carNumber
                        viewModelCarNumber = viewModel.getCarNumber();
                    }
                    updateRegistration(4, viewModelCarNumber);


                    if (viewModelCarNumber != null) {
                        // read viewModel.carNumber.get()
                        viewModelCarNumberGet = viewModelCarNumber.get();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is touched only when its source may
        // have changed.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView1.setVisibility(viewModelIsLoginViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelIsLoginViewGONEViewVISIBLE);
        }
        // Each value follows its label, e.g. "姓名：" + userName.
        if ((dirtyFlags & 0x62L) != 0) {

            // String concatenation writes a null value as the word null, so with no view model or
            // no name the row reads 姓名：null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ("姓名：") + (viewModelUserNameGet));
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ("手机号：") + (viewModelPhoneGet));
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ("身份证号：") + (viewModelIdCardGet));
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ("车牌号：") + (viewModelCarNumberGet));
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Views 6, 7 and 8 get the login, feedback and settings commands. With no view model
            // each gets a null command.
            ViewAdapter.onClickCommand(this.mboundView6, viewModelToLoginPage, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelToFeedBackPage, false);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelToSettingPage, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isLogin
        flag 1 (0x2L): viewModel.userName
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): viewModel.idCard
        flag 4 (0x10L): viewModel.carNumber
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}

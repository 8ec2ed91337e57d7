/*
 * Binds a LogisticsViewModel to a detail screen. Model values become text, hints, enabled and
 * selected states, visibility and click commands on views that are looked up once at construction,
 * and edits in two remark fields are written back into the model. A change arrives through
 * onFieldChange or setViewModel, which set bits in the shared mDirtyFlags under the instance lock
 * and then ask for a rebind. executeBindings later takes and clears those bits, re-reads only the
 * affected model fields and writes only the affected views. invalidateAll must run after every
 * view field is assigned, as the constructor does, so that the first pass covers everything.
 */
package com.dormetro.onLineSignApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormetro.onLineSignApp.R;

/**
 * Concrete binding for this layout. The superclass holds the named view fields (etRemark, ivCall,
 * tvOrderNo and others) and mViewModel, which this class fills in the constructor and reads during
 * each pass. Views that are bound here but not exposed by the superclass are kept in private
 * mboundView fields, named by their binding slot.
 */
public class AppActivityLogisticsDetailBindingImpl extends AppActivityLogisticsDetailBinding {

    /**
     * Null, so mapBindings treats no child as an included layout with a binding of its own.
     * include_title is reached through sViewsWithIds instead, as a plain View in slot 36.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that carry no binding expression to their slot in the
     * bindings array. Slots 36 to 67 follow the tagged slots 0 to 35, and together they fill the
     * 68 slots that the public constructor asks mapBindings for.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Set once in this static block and shared by every instance of the class.
        sIncludes = null;
        // Filled once, when the class loads, and only read after that by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs a view id with a fixed slot, and the private constructor casts those same
        // slots. For example, slot 36 is passed to the superclass as a View. If a number changes
        // here, the matching cast must change with it.
        sViewsWithIds.put(R.id.include_title, 36);
        sViewsWithIds.put(R.id.rl_order_detail_title, 37);
        sViewsWithIds.put(R.id.tv_2, 38);
        sViewsWithIds.put(R.id.iv_order_detail_collapse, 39);
        sViewsWithIds.put(R.id.rl_order_detail_collapse_layout, 40);
        sViewsWithIds.put(R.id.ll_start_location, 41);
        sViewsWithIds.put(R.id.ll_end_location, 42);
        sViewsWithIds.put(R.id.iv_home_end_location, 43);
        sViewsWithIds.put(R.id.v_line, 44);
        // recycler_goods goes to slot 45, which the constructor casts to RecyclerView. A slot
        // number that no longer matches its cast would hand the superclass the wrong view or throw
        // ClassCastException at construction.
        sViewsWithIds.put(R.id.recycler_goods, 45);
        sViewsWithIds.put(R.id.tv_collect, 46);
        sViewsWithIds.put(R.id.rl_goods_title, 47);
        sViewsWithIds.put(R.id.tv_3, 48);
        sViewsWithIds.put(R.id.iv_goods_detail_collapse, 49);
        sViewsWithIds.put(R.id.rl_goods_detail_collapse_layout, 50);
        sViewsWithIds.put(R.id.ll_upload_img, 51);
        // imgList takes slot 52 and imgListSign (below) takes slot 65. Both are passed to the
        // superclass as RecyclerViews, and no binding expression touches them.
        sViewsWithIds.put(R.id.imgList, 52);
        sViewsWithIds.put(R.id.ll_upload_video, 53);
        sViewsWithIds.put(R.id.videoList, 54);
        sViewsWithIds.put(R.id.rl_logistics_title, 55);
        sViewsWithIds.put(R.id.tv_4, 56);
        sViewsWithIds.put(R.id.iv_logistics_detail_collapse, 57);
        sViewsWithIds.put(R.id.iv_logistics_logo, 58);
        sViewsWithIds.put(R.id.iv_logistics_nav, 59);
        sViewsWithIds.put(R.id.rl_sign_title, 60);
        sViewsWithIds.put(R.id.tv_5, 61);
        sViewsWithIds.put(R.id.iv_sign_detail_collapse, 62);
        sViewsWithIds.put(R.id.rl_sign_detail_collapse_layout, 63);
        sViewsWithIds.put(R.id.ll_upload_img_sign, 64);
        sViewsWithIds.put(R.id.imgListSign, 65);
        sViewsWithIds.put(R.id.ll_upload_video_sign, 66);
        // videoListSign takes slot 67, the highest index, which is why mapBindings is asked for 68
        // slots. Adding an id after it would need that count raised too.
        sViewsWithIds.put(R.id.videoListSign, 67);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1: shows orderStatusText.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Slot 10: a click runs btnCopyOrderNoCommand.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Slot 11: a click runs btnGoodsDetailCollapseCommand.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    /**
     * Slot 14: visible only while status equals the exact string "10", and GONE for any other
     * value, including null.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Slot 15: hidden while isWait is true, and visible when isWait is false or null. It shares
     * that value with mboundView21.
     */
    @NonNull
    private final com.lihang.ShadowLayout mboundView15;
    /**
     * Slot 16: a click runs btnLogisticsDetailCollapseCommand.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView16;
    /**
     * Slot 19: shows logisticsDistanceText.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Slot 2: a click runs btnOrderDetailCollapseCommand.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * Slot 20 carries three separate bindings, each under its own dirty mask: the text from
     * arriveStatusText, the enabled state from arriveStatus, and a click that runs
     * btnFinishCommand.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Slot 21: its visibility follows isWait exactly as mboundView15 does.
     */
    @NonNull
    private final com.lihang.ShadowLayout mboundView21;
    /**
     * Slot 22: a click runs btnSignDetailCollapseCommand.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView22;
    /**
     * Slot 23: visible only while isSign is true. llSignMethod takes the opposite state, so
     * exactly one of the two shows.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    /**
     * Slot 24: shows signTypeText.
     */
    @NonNull
    private final android.widget.TextView mboundView24;
    /**
     * Slot 26: selected when isFaceSign is 0, a case that also covers a null value, and a click
     * runs btnOrderSignCommand.
     */
    @NonNull
    private final android.widget.TextView mboundView26;
    /**
     * Slot 27: selected when isFaceSign is 1, and a click runs btnFaceSignCommand.
     */
    @NonNull
    private final android.widget.TextView mboundView27;
    /**
     * Slot 28: visible only when isFaceSign is 0 or null, the same condition as etRemarkSign's
     * visibility.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView28;
    /**
     * Slot 29: visible only when isFaceSign is 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView29;
    /**
     * Slot 3: shows orderFactoryAddressText.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Slot 30: receives the signQrCode string through ImgaeViewBinding.loadLocalPic. The string is
     * null when the model or the field is null.
     */
    @NonNull
    private final android.widget.ImageView mboundView30;
    /**
     * Slot 32: shows signNameText and is visible only when isFaceSign is 2.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView32;
    /**
     * Slot 34: shows signHintText and is visible only while status equals the exact string "0".
     */
    @NonNull
    private final android.widget.TextView mboundView34;
    /**
     * Slot 35: shows submitText, is GONE while isComplete is true, and a click runs btnSubmit.
     */
    @NonNull
    private final android.widget.TextView mboundView35;
    /**
     * Slot 4: shows orderProAddressText.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Slot 5: shows personAndMobileText.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Slot 8: a click runs btnCopyWayBillNoCommand.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etRemarkandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in etRemark once executeBindings has installed this listener as
        // a text watcher. It copies the current text into loadingRemarkText. That set marks slot
        // 19 dirty, so the next pass writes the same text back to etRemark, and
        // TextViewBindingAdapter.setText skips that write when the content already matches. That
        // skip stops the round trip from looping.
        @Override
        public void onChange() {
            // Inverse of viewModel.loadingRemarkText.get()
            //         is viewModel.loadingRemarkText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRemark);
            // localize variables for thread safety
            // viewModel
            com.dormetro.onLineSignApp.vm.LogisticsViewModel viewModel = mViewModel;
            // viewModel.loadingRemarkText != null
            boolean viewModelLoadingRemarkTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.loadingRemarkText
            androidx.databinding.ObservableField<java.lang.String> viewModelLoadingRemarkText = null;



            // mViewModel is read once into a local, so the null check and the call below use the
            // same reference. With no view model, or with a null loadingRemarkText, the typed text
            // is dropped and the model keeps its old value.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The field is looked up again on every edit. A view model set after the watcher
                // was installed is therefore still the one that receives the text, and no new
                // watcher is needed.
                viewModelLoadingRemarkText = viewModel.getLoadingRemarkText();

                viewModelLoadingRemarkTextJavaLangObjectNull = (viewModelLoadingRemarkText) != (null);
                if (viewModelLoadingRemarkTextJavaLangObjectNull) {




                    // The set notifies every observer of the field, including this binding through
                    // slot 19. That notification triggers the redraw described above.
                    viewModelLoadingRemarkText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the loading remark listener for etRemarkSign, writing into remarkText. That write
     * marks slot 1 dirty and leads back to the setText guard on etRemarkSign.
     */
    private androidx.databinding.InverseBindingListener etRemarkSignandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Installed together with the etRemark listener, and only when bit 29 is set in
        // executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.remarkText.get()
            //         is viewModel.remarkText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRemarkSign);
            // localize variables for thread safety
            // viewModel.remarkText
            androidx.databinding.ObservableField<java.lang.String> viewModelRemarkText = null;
            // viewModel
            com.dormetro.onLineSignApp.vm.LogisticsViewModel viewModel = mViewModel;
            // viewModel.remarkText != null
            boolean viewModelRemarkTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // If the model is null, or its remarkText is null, the text typed into etRemarkSign is
            // not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Read at change time rather than captured when the listener was created, so it
                // follows whichever model setViewModel last stored.
                viewModelRemarkText = viewModel.getRemarkText();

                viewModelRemarkTextJavaLangObjectNull = (viewModelRemarkText) != (null);
                if (viewModelRemarkTextJavaLangObjectNull) {




                    // After this set, the model value and the field content match, so the echo
                    // pass leaves the EditText as it is.
                    viewModelRemarkText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Public entry point. mapBindings walks root and fills a 68-slot array: tagged views go to
     * slots 0 to 35 and the ids in sViewsWithIds go to slots 36 to 67. The array is then handed to
     * the private constructor.
     */
    public AppActivityLogisticsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null, so no child binding is created for include_title. It arrives as a
        // plain View in slot 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the slot array and assigns every view. The bindings array must already hold a view of
     * the right type in every slot that is cast here, or a ClassCastException stops construction.
     */
    private AppActivityLogisticsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 28 is the number of observables this binding can register, which matches localFieldId 0
        // to 27 in onFieldChange and the slots passed to updateRegistration in executeBindings.
        // The casts after it must follow the superclass constructor's parameter order one to one.
        super(bindingComponent, root, 28
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[65]
            , (android.view.View) bindings[36]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[66]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.RelativeLayout) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (android.widget.ImageView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            );
        // Clears the binding tag on each view that mapBindings found through its tag, once it has
        // been resolved, so the view tag is left free. Views reached only through sViewsWithIds
        // are not touched here.
        this.etRemark.setTag(null);
        this.etRemarkSign.setTag(null);
        this.ivCall.setTag(null);
        this.llSignMethod.setTag(null);
        // The root layout itself sits in slot 0. Like the other mboundView fields, it is not
        // exposed by the superclass and is only reached inside this class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.lihang.ShadowLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.FrameLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.lihang.ShadowLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.FrameLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.RelativeLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.ImageView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (androidx.appcompat.widget.AppCompatTextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        // rlLogisticsDetailCollapseLayout is one of the superclass views that also carries a
        // binding: its click runs toMapCommand.
        this.rlLogisticsDetailCollapseLayout.setTag(null);
        this.tvLoadingTime.setTag(null);
        this.tvLogisticsTitle.setTag(null);
        this.tvOrderNo.setTag(null);
        this.tvSignTime.setTag(null);
        this.tvWayBillNo.setTag(null);
        // Stores this binding on the root view, so the binding can later be found from the view.
        setRootTag(root);
        // Schedules the first full pass. It must stay last, because executeBindings reads every
        // view field assigned above.
        invalidateAll();
    }

    /**
     * Forces every section of executeBindings to run on the next pass.
     */
    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Bit 29 alone is enough, because every read and apply mask in
        // executeBindings except the watcher one includes 0x30000000, so any bits already pending
        // are covered. Example: a pending 0x80000 is replaced by 0x20000000, and etRemark's text
        // is still rewritten because its mask 0x30080000 matches bit 29.
        synchronized(this) {
                mDirtyFlags = 0x20000000L;
        }
        // Schedules the pass rather than running it here, so several changes in a row are handled
        // by one executeBindings.
        requestRebind();
    }

    /**
     * Lets the framework ask whether a pass is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any change sets a bit until executeBindings takes its snapshot
            // and clears mDirtyFlags under the same lock. Branch bits above 29 are set only on the
            // local copy in executeBindings, so they do not affect this check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by the data binding framework. Variable id 1 is the view model, the same
     * id that setViewModel passes to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is not stored here. false is returned, so the caller can tell that the
        // variable does not belong to this layout.
        if (1 == variableId) {
            // The cast throws ClassCastException if id 1 arrives with another type. A null value
            // passes the cast and clears the model.
            setViewModel((com.dormetro.onLineSignApp.vm.LogisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replaces the whole model. The next pass re-reads every field from it and moves all 28
     * registrations over to its observables.
     */
    @Override
    public void setViewModel(@Nullable com.dormetro.onLineSignApp.vm.LogisticsViewModel ViewModel) {
        // Stored before the dirty bit is raised, so a pass that sees bit 28 also sees the new
        // model. A null model makes every read below yield null, false or 0, and unregisters every
        // observable.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 28 is part of every section mask in executeBindings, which is what makes a model
            // swap refresh all views, including the twelve click commands that are not observed.
            mDirtyFlags |= 0x10000000L;
        }
        // Tells observers of this binding that the viewModel property, id 1, has changed.
        notifyPropertyChanged(1);
        // Schedules the pass that applies the new model.
        super.requestRebind();
    }

    /**
     * Called when an observable registered in slot localFieldId reports a change. Each slot has a
     * handler that raises bit 1 << localFieldId. Example: slot 19, loadingRemarkText, raises
     * 0x80000.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts rely on the slot numbers used in the updateRegistration calls of
        // executeBindings. Renumbering a slot in one place but not the other would cast the
        // observable to the wrong type, for example an ObservableBoolean to ObservableField.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPersonAndMobileText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRemarkText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEnableLoadingRemarkEditText((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelEnableSignRemarkEditText((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelSignTypeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLoadingTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelEnableSignRemarkEditHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelOrderNoText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSignHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelOrderProAddressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelOrderStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelIsWait((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelSignTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelOrderFactoryAddressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelSubmitText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelSignNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelArriveStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelLoadingHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelLoadingRemarkText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelLogisticsDistanceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelSignQrCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelIsComplete((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeViewModelArriveStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewModelLogisticsTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewModelIsFaceSign((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 26 :
                return onChangeViewModelWayBillNoText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeViewModelIsSign((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Slots outside 0 to 27 raise nothing and return false, so no rebind is requested.
        return false;
    }
    /**
     * Slot 0, bit 0x1: the next pass re-reads personAndMobileText and rewrites mboundView5.
     */
    private boolean onChangeViewModelPersonAndMobileText(androidx.databinding.ObservableField<java.lang.String> ViewModelPersonAndMobileText, int fieldId) {
        // fieldId 0 means the whole observable changed, which is how ObservableField and
        // ObservableBoolean report a set. Any other property id is ignored, and false is returned.
        if (fieldId == 0) {
            // The lock guards mDirtyFlags against executeBindings, which reads and clears it under
            // the same monitor. Without the lock, a bit raised during that swap could be lost.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // true tells the framework that a rebind is needed.
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: the next pass rewrites etRemarkSign's text from remarkText. The sign remark
     * listener also fires it after each edit.
     */
    private boolean onChangeViewModelRemarkText(androidx.databinding.ObservableField<java.lang.String> ViewModelRemarkText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: the next pass updates etRemark's enabled state and tvLoadingTime's
     * visibility from enableLoadingRemarkEditText.
     */
    private boolean onChangeViewModelEnableLoadingRemarkEditText(androidx.databinding.ObservableBoolean ViewModelEnableLoadingRemarkEditText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: the next pass updates etRemarkSign's enabled state and tvSignTime's
     * visibility from enableSignRemarkEditText.
     */
    private boolean onChangeViewModelEnableSignRemarkEditText(androidx.databinding.ObservableBoolean ViewModelEnableSignRemarkEditText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: the next pass rewrites mboundView24 from signTypeText.
     */
    private boolean onChangeViewModelSignTypeText(androidx.databinding.ObservableField<java.lang.String> ViewModelSignTypeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: the next pass rewrites tvLoadingTime's text from loadingTime.
     */
    private boolean onChangeViewModelLoadingTime(androidx.databinding.ObservableField<java.lang.String> ViewModelLoadingTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: the next pass rewrites etRemarkSign's hint from enableSignRemarkEditHint.
     */
    private boolean onChangeViewModelEnableSignRemarkEditHint(androidx.databinding.ObservableField<java.lang.String> ViewModelEnableSignRemarkEditHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: the next pass rewrites tvOrderNo from orderNoText.
     */
    private boolean onChangeViewModelOrderNoText(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderNoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: the next pass rewrites mboundView34's text from signHintText.
     */
    private boolean onChangeViewModelSignHintText(androidx.databinding.ObservableField<java.lang.String> ViewModelSignHintText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: the next pass rewrites mboundView4 from orderProAddressText.
     */
    private boolean onChangeViewModelOrderProAddressText(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderProAddressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: the next pass re-tests status against "10" and "0" and resets the
     * visibility of mboundView14 and mboundView34.
     */
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: the next pass rewrites mboundView1 from orderStatusText.
     */
    private boolean onChangeViewModelOrderStatusText(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: the next pass resets the visibility of mboundView15 and mboundView21
     * from isWait.
     */
    private boolean onChangeViewModelIsWait(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsWait, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: the next pass rewrites tvSignTime's text from signTime.
     */
    private boolean onChangeViewModelSignTime(androidx.databinding.ObservableField<java.lang.String> ViewModelSignTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000: the next pass rewrites mboundView3 from orderFactoryAddressText.
     */
    private boolean onChangeViewModelOrderFactoryAddressText(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderFactoryAddressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000: the next pass rewrites mboundView35's text from submitText.
     */
    private boolean onChangeViewModelSubmitText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubmitText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000: the next pass rewrites mboundView32's text from signNameText.
     */
    private boolean onChangeViewModelSignNameText(androidx.databinding.ObservableField<java.lang.String> ViewModelSignNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000: the next pass updates only mboundView20's enabled state. Its text has
     * a separate slot, 23.
     */
    private boolean onChangeViewModelArriveStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelArriveStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000: the next pass rewrites etRemark's hint from loadingHintText.
     */
    private boolean onChangeViewModelLoadingHintText(androidx.databinding.ObservableField<java.lang.String> ViewModelLoadingHintText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000: the next pass rewrites etRemark's text from loadingRemarkText. Each
     * edit sent by the loading remark listener also lands here.
     */
    private boolean onChangeViewModelLoadingRemarkText(androidx.databinding.ObservableField<java.lang.String> ViewModelLoadingRemarkText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, bit 0x100000: the next pass rewrites mboundView19 from logisticsDistanceText.
     */
    private boolean onChangeViewModelLogisticsDistanceText(androidx.databinding.ObservableField<java.lang.String> ViewModelLogisticsDistanceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, bit 0x200000: the next pass hands the signQrCode string to loadLocalPic for
     * mboundView30 again.
     */
    private boolean onChangeViewModelSignQrCode(androidx.databinding.ObservableField<java.lang.String> ViewModelSignQrCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, bit 0x400000: the next pass resets mboundView35's visibility from isComplete.
     */
    private boolean onChangeViewModelIsComplete(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsComplete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23, bit 0x800000: the next pass rewrites mboundView20's text from arriveStatusText.
     */
    private boolean onChangeViewModelArriveStatusText(androidx.databinding.ObservableField<java.lang.String> ViewModelArriveStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24, bit 0x1000000: the next pass rewrites tvLogisticsTitle from logisticsTimeText.
     */
    private boolean onChangeViewModelLogisticsTimeText(androidx.databinding.ObservableField<java.lang.String> ViewModelLogisticsTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25, bit 0x2000000: the next pass recomputes six view states from isFaceSign. These are
     * the visibility of etRemarkSign, mboundView28, mboundView29 and mboundView32, and the
     * selected state of mboundView26 and mboundView27.
     */
    private boolean onChangeViewModelIsFaceSign(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsFaceSign, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26, bit 0x4000000: the next pass rewrites tvWayBillNo from wayBillNoText.
     */
    private boolean onChangeViewModelWayBillNoText(androidx.databinding.ObservableField<java.lang.String> ViewModelWayBillNoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27, bit 0x8000000: the next pass swaps the visibility of llSignMethod and mboundView23
     * from isSign.
     */
    private boolean onChangeViewModelIsSign(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSign, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending pass in two phases. First it reads into locals every model value that the
     * dirty bits call for. Then it applies those values to views, each write guarded by the mask
     * of the bits it depends on. Reads and view writes happen outside the lock.
     */
    @Override
    protected void executeBindings() {
        // Local working copy of the bits. Branch bits above 29 are added to it later, and it is
        // dropped when the method returns.
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step. A change that lands while views are being
        // updated raises a fresh bit and gets its own pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on a single model even if setViewModel stores another
        // one meanwhile.
        com.dormetro.onLineSignApp.vm.LogisticsViewModel viewModel = mViewModel;
        // Each local starts as null, false or 0. It keeps that value when its section does not run
        // or when the model or field is null. The apply phase writes only values whose section
        // ran, because both phases use the same masks.
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> viewModelBtnCopyWayBillNoCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> viewModelBtnCallPro = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> viewModelBtnOrderSignCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> viewModelBtnCopyOrderNoCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> viewModelBtnSubmit = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> viewModelToMapCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> viewModelBtnFaceSignCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> viewModelBtnFinishCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> viewModelBtnOrderDetailCollapseCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> viewModelBtnLogisticsDetailCollapseCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> viewModelBtnGoodsDetailCollapseCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> viewModelBtnSignDetailCollapseCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPersonAndMobileText = null;
        java.lang.String viewModelPersonAndMobileTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemarkText = null;
        java.lang.String viewModelRemarkTextGet = null;
        androidx.databinding.ObservableBoolean viewModelEnableLoadingRemarkEditText = null;
        boolean viewModelEnableLoadingRemarkEditTextGet = false;
        int viewModelEnableLoadingRemarkEditTextGetViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelEnableSignRemarkEditText = null;
        boolean viewModelEnableSignRemarkEditTextGet = false;
        int viewModelEnableSignRemarkEditTextGetViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSignTypeText = null;
        java.lang.String viewModelSignTypeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLoadingTime = null;
        java.lang.String viewModelLoadingTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEnableSignRemarkEditHint = null;
        java.lang.String viewModelEnableSignRemarkEditHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderNoText = null;
        java.lang.String viewModelOrderNoTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSignHintText = null;
        java.lang.String viewModelSignHintTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderProAddressText = null;
        java.lang.String viewModelOrderProAddressTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatus = null;
        java.lang.String viewModelStatusGet = null;
        boolean viewModelStatusGetEquals10 = false;
        boolean viewModelStatusGetEquals0 = false;
        int viewModelStatusGetEquals10ViewVISIBLEViewGONE = 0;
        int viewModelStatusGetEquals0ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderStatusText = null;
        java.lang.String viewModelOrderStatusTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsWait = null;
        boolean viewModelIsWaitGetBoolean = false;
        int viewModelIsWaitGetViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSignTime = null;
        java.lang.String viewModelSignTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderFactoryAddressText = null;
        java.lang.String viewModelOrderFactoryAddressTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubmitText = null;
        java.lang.String viewModelSubmitTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSignNameText = null;
        java.lang.String viewModelSignNameTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelArriveStatus = null;
        boolean viewModelArriveStatusGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelLoadingHintText = null;
        java.lang.String viewModelLoadingHintTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLoadingRemarkText = null;
        java.lang.String viewModelLoadingRemarkTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLogisticsDistanceText = null;
        java.lang.String viewModelLogisticsDistanceTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSignQrCode = null;
        java.lang.String viewModelSignQrCodeGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsComplete = null;
        boolean viewModelIsCompleteGetBoolean = false;
        int viewModelIsCompleteGetViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelArriveStatusText = null;
        java.lang.String viewModelArriveStatusTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLogisticsTimeText = null;
        java.lang.String viewModelLogisticsTimeTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsFaceSign = null;
        int viewModelIsFaceSignGetInt = 0;
        boolean viewModelIsFaceSignGetEquals0 = false;
        boolean viewModelIsFaceSignGetEquals1 = false;
        boolean viewModelIsFaceSignGetEquals2 = false;
        int viewModelIsFaceSignGetEquals0ViewVISIBLEViewGONE = 0;
        int viewModelIsFaceSignGetEquals1ViewVISIBLEViewGONE = 0;
        int viewModelIsFaceSignGetEquals2ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelWayBillNoText = null;
        java.lang.String viewModelWayBillNoTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSign = null;
        boolean viewModelIsSignGetBoolean = false;
        int viewModelIsSignGetViewVISIBLEViewGONE = 0;
        int viewModelIsSignGetViewGONEViewVISIBLE = 0;

        // 0x3fffffff spans bits 0 to 29, every bit that onFieldChange, setViewModel and
        // invalidateAll can set, so the read phase runs whenever anything is pending.
        if ((dirtyFlags & 0x3fffffffL) != 0) {


            // Each section mask joins the section's own field bit with bit 28 (new model) and bit
            // 29 (full invalidation). Here 0x30000001 means: personAndMobileText changed, the
            // model changed, or everything is invalid.
            if ((dirtyFlags & 0x30000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.personAndMobileText
                        viewModelPersonAndMobileText = viewModel.getPersonAndMobileText();
                    }
                    // Points slot 0 at the current observable, or clears the slot when the
                    // observable is null. Sets on the old model's field then no longer mark this
                    // binding dirty.
                    updateRegistration(0, viewModelPersonAndMobileText);


                    // A null observable leaves the text null, so the apply phase sets a null text
                    // on mboundView5.
                    if (viewModelPersonAndMobileText != null) {
                        // read viewModel.personAndMobileText.get()
                        viewModelPersonAndMobileTextGet = viewModelPersonAndMobileText.get();
                    }
            }
            // The twelve commands are read with plain getters and are not registered. Only bits 28
            // and 29 refresh them, so a command object replaced inside the same model is not
            // picked up until setViewModel or invalidateAll runs.
            if ((dirtyFlags & 0x30000000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.btnCopyWayBillNoCommand
                            viewModelBtnCopyWayBillNoCommand = viewModel.getBtnCopyWayBillNoCommand();
                            // read viewModel.btnCallPro
                            viewModelBtnCallPro = viewModel.getBtnCallPro();
                            // read viewModel.btnOrderSignCommand
                            viewModelBtnOrderSignCommand = viewModel.getBtnOrderSignCommand();
                            // read viewModel.btnCopyOrderNoCommand
                            viewModelBtnCopyOrderNoCommand = viewModel.getBtnCopyOrderNoCommand();
                            // read viewModel.btnSubmit
                            viewModelBtnSubmit = viewModel.getBtnSubmit();
                            // read viewModel.toMapCommand
                            viewModelToMapCommand = viewModel.getToMapCommand();
                            // read viewModel.btnFaceSignCommand
                            viewModelBtnFaceSignCommand = viewModel.getBtnFaceSignCommand();
                            // read viewModel.btnFinishCommand
                            viewModelBtnFinishCommand = viewModel.getBtnFinishCommand();
                            // read viewModel.btnOrderDetailCollapseCommand
                            viewModelBtnOrderDetailCollapseCommand = viewModel.getBtnOrderDetailCollapseCommand();
                            // read viewModel.btnLogisticsDetailCollapseCommand
                            viewModelBtnLogisticsDetailCollapseCommand = viewModel.getBtnLogisticsDetailCollapseCommand();
                            // read viewModel.btnGoodsDetailCollapseCommand
                            viewModelBtnGoodsDetailCollapseCommand = viewModel.getBtnGoodsDetailCollapseCommand();
                            // read viewModel.btnSignDetailCollapseCommand
                            viewModelBtnSignDetailCollapseCommand = viewModel.getBtnSignDetailCollapseCommand();
                        }
            }
            // Slot 1 follows the same pattern. It is re-registered whenever the model changes, so
            // edits made through etRemarkSign after a swap reach the new model's remarkText.
            if ((dirtyFlags & 0x30000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remarkText
                        viewModelRemarkText = viewModel.getRemarkText();
                    }
                    // The slot number must equal the localFieldId case that casts to
                    // ObservableField of String in onFieldChange.
                    updateRegistration(1, viewModelRemarkText);


                    if (viewModelRemarkText != null) {
                        // read viewModel.remarkText.get()
                        viewModelRemarkTextGet = viewModelRemarkText.get();
                    }
            }
            // ObservableBoolean.get returns a primitive, so no unboxing is needed. A null
            // observable leaves the value false.
            if ((dirtyFlags & 0x30000004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableLoadingRemarkEditText
                        viewModelEnableLoadingRemarkEditText = viewModel.getEnableLoadingRemarkEditText();
                    }
                    updateRegistration(2, viewModelEnableLoadingRemarkEditText);


                    if (viewModelEnableLoadingRemarkEditText != null) {
                        // read viewModel.enableLoadingRemarkEditText.get()
                        viewModelEnableLoadingRemarkEditTextGet = viewModelEnableLoadingRemarkEditText.get();
                    }


                    // Bits 0x800000000000 and 0x400000000000 record which branch was taken. They
                    // are set only on the local copy and are not written back to mDirtyFlags.
                    if((dirtyFlags & 0x30000004L) != 0) {
                        // Example: true gives an enabled etRemark and a GONE tvLoadingTime. false,
                        // or a null observable, disables etRemark and keeps tvLoadingTime visible.
                        if(viewModelEnableLoadingRemarkEditTextGet) {
                                dirtyFlags |= 0x800000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000000L;
                        }
                    }
                    // read viewModel.enableLoadingRemarkEditText.get() ? View.GONE : View.VISIBLE
                    viewModelEnableLoadingRemarkEditTextGetViewGONEViewVISIBLE = ((viewModelEnableLoadingRemarkEditTextGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Same pattern for the sign remark. true enables etRemarkSign and hides tvSignTime;
            // false disables it and shows tvSignTime.
            if ((dirtyFlags & 0x30000008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableSignRemarkEditText
                        viewModelEnableSignRemarkEditText = viewModel.getEnableSignRemarkEditText();
                    }
                    updateRegistration(3, viewModelEnableSignRemarkEditText);


                    if (viewModelEnableSignRemarkEditText != null) {
                        // read viewModel.enableSignRemarkEditText.get()
                        viewModelEnableSignRemarkEditTextGet = viewModelEnableSignRemarkEditText.get();
                    }


                    if((dirtyFlags & 0x30000008L) != 0) {
                        if(viewModelEnableSignRemarkEditTextGet) {
                                dirtyFlags |= 0x2000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000000L;
                        }
                    }
                    // read viewModel.enableSignRemarkEditText.get() ? View.GONE : View.VISIBLE
                    viewModelEnableSignRemarkEditTextGetViewGONEViewVISIBLE = ((viewModelEnableSignRemarkEditTextGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // signTypeText has no conditional, so its value goes straight to mboundView24.
            if ((dirtyFlags & 0x30000010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.signTypeText
                        viewModelSignTypeText = viewModel.getSignTypeText();
                    }
                    updateRegistration(4, viewModelSignTypeText);


                    if (viewModelSignTypeText != null) {
                        // read viewModel.signTypeText.get()
                        viewModelSignTypeTextGet = viewModelSignTypeText.get();
                    }
            }
            // loadingTime only sets text. tvLoadingTime's visibility comes from the slot 2
            // section.
            if ((dirtyFlags & 0x30000020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingTime
                        viewModelLoadingTime = viewModel.getLoadingTime();
                    }
                    updateRegistration(5, viewModelLoadingTime);


                    if (viewModelLoadingTime != null) {
                        // read viewModel.loadingTime.get()
                        viewModelLoadingTimeGet = viewModelLoadingTime.get();
                    }
            }
            // The hint comes from a field separate from the enable flag in slot 3, so each can
            // change without touching the other.
            if ((dirtyFlags & 0x30000040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableSignRemarkEditHint
                        viewModelEnableSignRemarkEditHint = viewModel.getEnableSignRemarkEditHint();
                    }
                    updateRegistration(6, viewModelEnableSignRemarkEditHint);


                    if (viewModelEnableSignRemarkEditHint != null) {
                        // read viewModel.enableSignRemarkEditHint.get()
                        viewModelEnableSignRemarkEditHintGet = viewModelEnableSignRemarkEditHint.get();
                    }
            }
            if ((dirtyFlags & 0x30000080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderNoText
                        viewModelOrderNoText = viewModel.getOrderNoText();
                    }
                    updateRegistration(7, viewModelOrderNoText);


                    if (viewModelOrderNoText != null) {
                        // read viewModel.orderNoText.get()
                        viewModelOrderNoTextGet = viewModelOrderNoText.get();
                    }
            }
            if ((dirtyFlags & 0x30000100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.signHintText
                        viewModelSignHintText = viewModel.getSignHintText();
                    }
                    updateRegistration(8, viewModelSignHintText);


                    if (viewModelSignHintText != null) {
                        // read viewModel.signHintText.get()
                        viewModelSignHintTextGet = viewModelSignHintText.get();
                    }
            }
            if ((dirtyFlags & 0x30000200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderProAddressText
                        viewModelOrderProAddressText = viewModel.getOrderProAddressText();
                    }
                    updateRegistration(9, viewModelOrderProAddressText);


                    if (viewModelOrderProAddressText != null) {
                        // read viewModel.orderProAddressText.get()
                        viewModelOrderProAddressTextGet = viewModelOrderProAddressText.get();
                    }
            }
            // status is compared as a string, not parsed as a number.
            if ((dirtyFlags & 0x30000400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatus();
                    }
                    updateRegistration(10, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.status.get()
                        viewModelStatusGet = viewModelStatus.get();
                    }


                    // A null status leaves both equals results false, so mboundView14 and
                    // mboundView34 are both GONE. The comparison is exact: " 10" or "010" also
                    // hides both.
                    if (viewModelStatusGet != null) {
                        // read viewModel.status.get().equals("10")
                        viewModelStatusGetEquals10 = viewModelStatusGet.equals("10");
                        // read viewModel.status.get().equals("0")
                        viewModelStatusGetEquals0 = viewModelStatusGet.equals("0");
                    }
                    // One string cannot equal both "10" and "0", so at most one of the two views
                    // is visible at a time. Any other value hides both.
                    if((dirtyFlags & 0x30000400L) != 0) {
                        if(viewModelStatusGetEquals10) {
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }
                    }
                    if((dirtyFlags & 0x30000400L) != 0) {
                        if(viewModelStatusGetEquals0) {
                                dirtyFlags |= 0x80000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000000L;
                        }
                    }
                    // read viewModel.status.get().equals("10") ? View.VISIBLE : View.GONE
                    viewModelStatusGetEquals10ViewVISIBLEViewGONE = ((viewModelStatusGetEquals10) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.status.get().equals("0") ? View.VISIBLE : View.GONE
                    viewModelStatusGetEquals0ViewVISIBLEViewGONE = ((viewModelStatusGetEquals0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x30000800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderStatusText
                        viewModelOrderStatusText = viewModel.getOrderStatusText();
                    }
                    updateRegistration(11, viewModelOrderStatusText);


                    if (viewModelOrderStatusText != null) {
                        // read viewModel.orderStatusText.get()
                        viewModelOrderStatusTextGet = viewModelOrderStatusText.get();
                    }
            }
            // isWait is a nullable ObservableField of Boolean, unlike the ObservableBoolean flags
            // above.
            if ((dirtyFlags & 0x30001000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isWait
                        viewModelIsWait = viewModel.isWait();
                    }
                    // Slot 12 registration. The unboxing on the next line makes a null value read
                    // as false.
                    updateRegistration(12, viewModelIsWait);


                    // read BooleanUtil.safeUnbox(viewModel.isWait.get())
                    viewModelIsWaitGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsWait != null ? viewModelIsWait.get() : null);
                // Because safeUnbox turned a missing value into false, an unset isWait shows
                // mboundView15 and mboundView21 rather than throwing.
                if((dirtyFlags & 0x30001000L) != 0) {
                    if(viewModelIsWaitGetBoolean) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                // read BooleanUtil.safeUnbox(viewModel.isWait.get()) ? View.GONE : View.VISIBLE
                viewModelIsWaitGetViewGONEViewVISIBLE = ((viewModelIsWaitGetBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x30002000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.signTime
                        viewModelSignTime = viewModel.getSignTime();
                    }
                    updateRegistration(13, viewModelSignTime);


                    if (viewModelSignTime != null) {
                        // read viewModel.signTime.get()
                        viewModelSignTimeGet = viewModelSignTime.get();
                    }
            }
            if ((dirtyFlags & 0x30004000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderFactoryAddressText
                        viewModelOrderFactoryAddressText = viewModel.getOrderFactoryAddressText();
                    }
                    updateRegistration(14, viewModelOrderFactoryAddressText);


                    if (viewModelOrderFactoryAddressText != null) {
                        // read viewModel.orderFactoryAddressText.get()
                        viewModelOrderFactoryAddressTextGet = viewModelOrderFactoryAddressText.get();
                    }
            }
            if ((dirtyFlags & 0x30008000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitText
                        viewModelSubmitText = viewModel.getSubmitText();
                    }
                    updateRegistration(15, viewModelSubmitText);


                    if (viewModelSubmitText != null) {
                        // read viewModel.submitText.get()
                        viewModelSubmitTextGet = viewModelSubmitText.get();
                    }
            }
            if ((dirtyFlags & 0x30010000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.signNameText
                        viewModelSignNameText = viewModel.getSignNameText();
                    }
                    updateRegistration(16, viewModelSignNameText);


                    if (viewModelSignNameText != null) {
                        // read viewModel.signNameText.get()
                        viewModelSignNameTextGet = viewModelSignNameText.get();
                    }
            }
            // arriveStatus drives only the enabled state of mboundView20.
            if ((dirtyFlags & 0x30020000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.arriveStatus
                        viewModelArriveStatus = viewModel.getArriveStatus();
                    }
                    // Through the safeUnbox that follows, a null model, field or value reads as
                    // false, which leaves mboundView20 disabled.
                    updateRegistration(17, viewModelArriveStatus);


                    // read BooleanUtil.safeUnbox(viewModel.arriveStatus.get())
                    viewModelArriveStatusGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelArriveStatus != null ? viewModelArriveStatus.get() : null);
            }
            if ((dirtyFlags & 0x30040000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingHintText
                        viewModelLoadingHintText = viewModel.getLoadingHintText();
                    }
                    updateRegistration(18, viewModelLoadingHintText);


                    if (viewModelLoadingHintText != null) {
                        // read viewModel.loadingHintText.get()
                        viewModelLoadingHintTextGet = viewModelLoadingHintText.get();
                    }
            }
            if ((dirtyFlags & 0x30080000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingRemarkText
                        viewModelLoadingRemarkText = viewModel.getLoadingRemarkText();
                    }
                    updateRegistration(19, viewModelLoadingRemarkText);


                    if (viewModelLoadingRemarkText != null) {
                        // read viewModel.loadingRemarkText.get()
                        viewModelLoadingRemarkTextGet = viewModelLoadingRemarkText.get();
                    }
            }
            if ((dirtyFlags & 0x30100000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logisticsDistanceText
                        viewModelLogisticsDistanceText = viewModel.getLogisticsDistanceText();
                    }
                    updateRegistration(20, viewModelLogisticsDistanceText);


                    if (viewModelLogisticsDistanceText != null) {
                        // read viewModel.logisticsDistanceText.get()
                        viewModelLogisticsDistanceTextGet = viewModelLogisticsDistanceText.get();
                    }
            }
            // No branch here. The possibly null string is passed through unchanged.
            if ((dirtyFlags & 0x30200000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.signQrCode
                        viewModelSignQrCode = viewModel.getSignQrCode();
                    }
                    updateRegistration(21, viewModelSignQrCode);


                    if (viewModelSignQrCode != null) {
                        // read viewModel.signQrCode.get()
                        viewModelSignQrCodeGet = viewModelSignQrCode.get();
                    }
            }
            // isComplete reads as false when the model, the field or its value is null, which
            // keeps mboundView35 visible.
            if ((dirtyFlags & 0x30400000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isComplete
                        viewModelIsComplete = viewModel.isComplete();
                    }
                    updateRegistration(22, viewModelIsComplete);


                    // read BooleanUtil.safeUnbox(viewModel.isComplete.get())
                    viewModelIsCompleteGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsComplete != null ? viewModelIsComplete.get() : null);
                // Example: true gives GONE for mboundView35, so its text and click binding still
                // apply but cannot be seen.
                if((dirtyFlags & 0x30400000L) != 0) {
                    if(viewModelIsCompleteGetBoolean) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                // read BooleanUtil.safeUnbox(viewModel.isComplete.get()) ? View.GONE : View.VISIBLE
                viewModelIsCompleteGetViewGONEViewVISIBLE = ((viewModelIsCompleteGetBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x30800000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.arriveStatusText
                        viewModelArriveStatusText = viewModel.getArriveStatusText();
                    }
                    updateRegistration(23, viewModelArriveStatusText);


                    if (viewModelArriveStatusText != null) {
                        // read viewModel.arriveStatusText.get()
                        viewModelArriveStatusTextGet = viewModelArriveStatusText.get();
                    }
            }
            // logisticsTimeText has bits 24, 28 and 29, which gives the mask 0x31000000.
            if ((dirtyFlags & 0x31000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logisticsTimeText
                        viewModelLogisticsTimeText = viewModel.getLogisticsTimeText();
                    }
                    updateRegistration(24, viewModelLogisticsTimeText);


                    if (viewModelLogisticsTimeText != null) {
                        // read viewModel.logisticsTimeText.get()
                        viewModelLogisticsTimeTextGet = viewModelLogisticsTimeText.get();
                    }
            }
            // isFaceSign is an ObservableField of Integer, and safeUnbox turns a null value into
            // 0.
            if ((dirtyFlags & 0x32000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFaceSign
                        viewModelIsFaceSign = viewModel.isFaceSign();
                    }
                    updateRegistration(25, viewModelIsFaceSign);


                    // read BooleanUtil.safeUnbox(viewModel.isFaceSign.get())
                    viewModelIsFaceSignGetInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFaceSign != null ? viewModelIsFaceSign.get() : null);
                    // read BooleanUtil.safeUnbox(viewModel.isFaceSign.get()) == 0
                    viewModelIsFaceSignGetEquals0 = viewModelIsFaceSignGetInt == 0;
                    // read BooleanUtil.safeUnbox(viewModel.isFaceSign.get()) == 2
                    viewModelIsFaceSignGetEquals2 = viewModelIsFaceSignGetInt == 2;
                    // read BooleanUtil.safeUnbox(viewModel.isFaceSign.get()) == 1
                    viewModelIsFaceSignGetEquals1 = viewModelIsFaceSignGetInt == 1;
                // Traced cases: null or 0 shows etRemarkSign and mboundView28 and selects
                // mboundView26. 1 shows mboundView29 and selects mboundView27. 2 shows
                // mboundView32 and selects neither. Any other number, for example 3, hides all of
                // these and selects nothing.
                if((dirtyFlags & 0x32000000L) != 0) {
                    if(viewModelIsFaceSignGetEquals0) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                // The three equality tests are exclusive, so at most one of mboundView28,
                // mboundView29 and mboundView32 is visible. etRemarkSign shares mboundView28's
                // visibility.
                if((dirtyFlags & 0x32000000L) != 0) {
                    if(viewModelIsFaceSignGetEquals2) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
                // The branch bits here, 0x200000000 and 0x100000000, stay in the local copy like
                // the others.
                if((dirtyFlags & 0x32000000L) != 0) {
                    if(viewModelIsFaceSignGetEquals1) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // read BooleanUtil.safeUnbox(viewModel.isFaceSign.get()) == 0 ? View.VISIBLE : View.GONE
                viewModelIsFaceSignGetEquals0ViewVISIBLEViewGONE = ((viewModelIsFaceSignGetEquals0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read BooleanUtil.safeUnbox(viewModel.isFaceSign.get()) == 2 ? View.VISIBLE : View.GONE
                viewModelIsFaceSignGetEquals2ViewVISIBLEViewGONE = ((viewModelIsFaceSignGetEquals2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read BooleanUtil.safeUnbox(viewModel.isFaceSign.get()) == 1 ? View.VISIBLE : View.GONE
                viewModelIsFaceSignGetEquals1ViewVISIBLEViewGONE = ((viewModelIsFaceSignGetEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wayBillNoText
                        viewModelWayBillNoText = viewModel.getWayBillNoText();
                    }
                    updateRegistration(26, viewModelWayBillNoText);


                    if (viewModelWayBillNoText != null) {
                        // read viewModel.wayBillNoText.get()
                        viewModelWayBillNoTextGet = viewModelWayBillNoText.get();
                    }
            }
            // isSign feeds two opposite visibilities computed from one value, so the pair cannot
            // drift apart.
            if ((dirtyFlags & 0x38000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSign
                        viewModelIsSign = viewModel.isSign();
                    }
                    updateRegistration(27, viewModelIsSign);


                    // read BooleanUtil.safeUnbox(viewModel.isSign.get())
                    viewModelIsSignGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSign != null ? viewModelIsSign.get() : null);
                // Two branch bits are recorded per outcome, one for each of the two derived
                // visibilities.
                if((dirtyFlags & 0x38000000L) != 0) {
                    if(viewModelIsSignGetBoolean) {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                // read BooleanUtil.safeUnbox(viewModel.isSign.get()) ? View.VISIBLE : View.GONE
                viewModelIsSignGetViewVISIBLEViewGONE = ((viewModelIsSignGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read BooleanUtil.safeUnbox(viewModel.isSign.get()) ? View.GONE : View.VISIBLE
                viewModelIsSignGetViewGONEViewVISIBLE = ((viewModelIsSignGetBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The apply phase starts here. Each block uses the same mask as the read section that
        // filled its locals, so a view is written only when one of its inputs or bit 28 or 29 is
        // set. No block reads the output of another block, so their order does not matter.
        if ((dirtyFlags & 0x30040000L) != 0) {

            this.etRemark.setHint(viewModelLoadingHintTextGet);
        }
        if ((dirtyFlags & 0x30000004L) != 0) {

            // The boolean goes unchanged to ViewStateBinding.setEnable. The same value, read by
            // the section for slot 2, also sets tvLoadingTime's visibility below.
            com.robot.base.view.binding.ViewStateBinding.setEnable(this.etRemark, viewModelEnableLoadingRemarkEditTextGet);
            this.tvLoadingTime.setVisibility(viewModelEnableLoadingRemarkEditTextGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x30080000L) != 0) {

            // TextViewBindingAdapter.setText does nothing when the content already matches. This
            // keeps the cursor in place when an edit comes back from loadingRemarkText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark, viewModelLoadingRemarkTextGet);
        }
        // Only bit 29, raised by invalidateAll, installs the watchers. A plain setViewModel does
        // not reinstall them, and none is needed, because the listeners read mViewModel each time
        // the text changes.
        if ((dirtyFlags & 0x20000000L) != 0) {

            // setTextWatcher removes the watcher it added before adding the new one, so repeated
            // invalidateAll calls do not stack listeners on etRemark.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRemark, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRemarkandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRemarkSign, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRemarkSignandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x30000040L) != 0) {

            // The hint comes from enableSignRemarkEditHint, while the enabled state in the next
            // block comes from enableSignRemarkEditText.
            this.etRemarkSign.setHint(viewModelEnableSignRemarkEditHintGet);
        }
        if ((dirtyFlags & 0x30000008L) != 0) {

            com.robot.base.view.binding.ViewStateBinding.setEnable(this.etRemarkSign, viewModelEnableSignRemarkEditTextGet);
            this.tvSignTime.setVisibility(viewModelEnableSignRemarkEditTextGetViewGONEViewVISIBLE);
        }
        // Gets the same protection against rewriting unchanged content as etRemark, for edits
        // echoed back through remarkText.
        if ((dirtyFlags & 0x30000002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRemarkSign, viewModelRemarkTextGet);
        }
        // All six isFaceSign effects are applied together under one mask, so the selected option
        // and its panel change in the same pass.
        if ((dirtyFlags & 0x32000000L) != 0) {

            this.etRemarkSign.setVisibility(viewModelIsFaceSignGetEquals0ViewVISIBLEViewGONE);
            // mboundView26 and mboundView27 are marked selected from the same comparisons that set
            // the visibility of mboundView28 and mboundView29.
            com.robot.base.view.binding.ViewStateBinding.isSelected(this.mboundView26, viewModelIsFaceSignGetEquals0);
            com.robot.base.view.binding.ViewStateBinding.isSelected(this.mboundView27, viewModelIsFaceSignGetEquals1);
            this.mboundView28.setVisibility(viewModelIsFaceSignGetEquals0ViewVISIBLEViewGONE);
            this.mboundView29.setVisibility(viewModelIsFaceSignGetEquals1ViewVISIBLEViewGONE);
            this.mboundView32.setVisibility(viewModelIsFaceSignGetEquals2ViewVISIBLEViewGONE);
        }
        // Click commands are bound only under bits 28 and 29, matching their read section. A null
        // model passes null commands to every onClickCommand call here.
        if ((dirtyFlags & 0x30000000L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivCall, viewModelBtnCallPro, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelBtnCopyOrderNoCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelBtnGoodsDetailCollapseCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView16, viewModelBtnLogisticsDetailCollapseCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelBtnOrderDetailCollapseCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView20, viewModelBtnFinishCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView22, viewModelBtnSignDetailCollapseCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView26, viewModelBtnOrderSignCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView27, viewModelBtnFaceSignCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView35, viewModelBtnSubmit, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelBtnCopyWayBillNoCommand, false);
            // The click on this superclass view runs toMapCommand, while the header views above
            // run collapse commands.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlLogisticsDetailCollapseLayout, viewModelToMapCommand, false);
        }
        // The two views take opposite visibilities, so exactly one is visible for any isSign
        // value, including null, which counts as false.
        if ((dirtyFlags & 0x38000000L) != 0) {

            this.llSignMethod.setVisibility(viewModelIsSignGetViewGONEViewVISIBLE);
            this.mboundView23.setVisibility(viewModelIsSignGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30000800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOrderStatusTextGet);
        }
        // Both visibilities come from the same status string in one pass, so they cannot show a
        // mixed state.
        if ((dirtyFlags & 0x30000400L) != 0) {

            this.mboundView14.setVisibility(viewModelStatusGetEquals10ViewVISIBLEViewGONE);
            this.mboundView34.setVisibility(viewModelStatusGetEquals0ViewVISIBLEViewGONE);
        }
        // Both views receive the identical value, so they are always shown or hidden together.
        if ((dirtyFlags & 0x30001000L) != 0) {

            this.mboundView15.setVisibility(viewModelIsWaitGetViewGONEViewVISIBLE);
            this.mboundView21.setVisibility(viewModelIsWaitGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x30100000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelLogisticsDistanceTextGet);
        }
        // The enabled state and the text of mboundView20 are guarded by different masks, so a
        // change to arriveStatus leaves the text as it is, and the reverse.
        if ((dirtyFlags & 0x30020000L) != 0) {

            com.robot.base.view.binding.ViewStateBinding.setEnable(this.mboundView20, viewModelArriveStatusGetBoolean);
        }
        if ((dirtyFlags & 0x30800000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelArriveStatusTextGet);
        }
        if ((dirtyFlags & 0x30000010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewModelSignTypeTextGet);
        }
        if ((dirtyFlags & 0x30004000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelOrderFactoryAddressTextGet);
        }
        // A null string reaches loadLocalPic when the model or field is missing.
        if ((dirtyFlags & 0x30200000L) != 0) {

            com.robot.base.view.binding.ImgaeViewBinding.loadLocalPic(this.mboundView30, viewModelSignQrCodeGet);
        }
        if ((dirtyFlags & 0x30010000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView32, viewModelSignNameTextGet);
        }
        if ((dirtyFlags & 0x30000100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, viewModelSignHintTextGet);
        }
        // Text, visibility and click on mboundView35 are three independent updates with separate
        // masks.
        if ((dirtyFlags & 0x30008000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView35, viewModelSubmitTextGet);
        }
        if ((dirtyFlags & 0x30400000L) != 0) {

            this.mboundView35.setVisibility(viewModelIsCompleteGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x30000200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelOrderProAddressTextGet);
        }
        // personAndMobileText is shown as given, with no formatting applied here.
        if ((dirtyFlags & 0x30000001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPersonAndMobileTextGet);
        }
        if ((dirtyFlags & 0x30000020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoadingTime, viewModelLoadingTimeGet);
        }
        // tvLogisticsTitle gets logisticsTimeText, not a title field.
        if ((dirtyFlags & 0x31000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogisticsTitle, viewModelLogisticsTimeTextGet);
        }
        if ((dirtyFlags & 0x30000080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNo, viewModelOrderNoTextGet);
        }
        if ((dirtyFlags & 0x30002000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignTime, viewModelSignTimeGet);
        }
        // Last write of the pass. After it, only bits raised during the pass remain in
        // mDirtyFlags, and they lead to the next pass.
        if ((dirtyFlags & 0x34000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWayBillNo, viewModelWayBillNoTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.personAndMobileText
        flag 1 (0x2L): viewModel.remarkText
        flag 2 (0x4L): viewModel.enableLoadingRemarkEditText
        flag 3 (0x8L): viewModel.enableSignRemarkEditText
        flag 4 (0x10L): viewModel.signTypeText
        flag 5 (0x20L): viewModel.loadingTime
        flag 6 (0x40L): viewModel.enableSignRemarkEditHint
        flag 7 (0x80L): viewModel.orderNoText
        flag 8 (0x100L): viewModel.signHintText
        flag 9 (0x200L): viewModel.orderProAddressText
        flag 10 (0x400L): viewModel.status
        flag 11 (0x800L): viewModel.orderStatusText
        flag 12 (0x1000L): viewModel.isWait
        flag 13 (0x2000L): viewModel.signTime
        flag 14 (0x4000L): viewModel.orderFactoryAddressText
        flag 15 (0x8000L): viewModel.submitText
        flag 16 (0x10000L): viewModel.signNameText
        flag 17 (0x20000L): viewModel.arriveStatus
        flag 18 (0x40000L): viewModel.loadingHintText
        flag 19 (0x80000L): viewModel.loadingRemarkText
        flag 20 (0x100000L): viewModel.logisticsDistanceText
        flag 21 (0x200000L): viewModel.signQrCode
        flag 22 (0x400000L): viewModel.isComplete
        flag 23 (0x800000L): viewModel.arriveStatusText
        flag 24 (0x1000000L): viewModel.logisticsTimeText
        flag 25 (0x2000000L): viewModel.isFaceSign
        flag 26 (0x4000000L): viewModel.wayBillNoText
        flag 27 (0x8000000L): viewModel.isSign
        flag 28 (0x10000000L): viewModel
        flag 29 (0x20000000L): null
    flag mapping end
    */
}

/*
 * Keeps the map activity's text views and ivCall click handling in step with a MapViewModel. Each
 * of the model's seven observable string fields owns one dirty bit (0x1 to 0x40) and one listener
 * slot (0 to 6). Replacing the model sets 0x80, and invalidateAll sets 0x100. A field change goes
 * from its listener through onFieldChange, which ORs in the field's bit, to a scheduled
 * executeBindings. That pass zeroes the flag word under the binding's lock, re-reads only the
 * matching fields, re-registers their listeners and writes the values into the views. The
 * constructor ends with invalidateAll so that the first pass reads everything.
 */
package com.dormetro.onLineSignApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormetro.onLineSignApp.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class AppActivityMapBindingImpl extends AppActivityMapBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id go to slots 9 to 14 of the bindings array; slots 0 to 8 hold the root
        // and the views found through their binding tags, which are the views the expressions
        // write to.
        sViewsWithIds.put(R.id.mapView, 9);
        sViewsWithIds.put(R.id.rl_order_detail_collapse_layout, 10);
        sViewsWithIds.put(R.id.ll_start_location, 11);
        sViewsWithIds.put(R.id.ll_end_location, 12);
        sViewsWithIds.put(R.id.iv_home_end_location, 13);
        sViewsWithIds.put(R.id.v_line, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows viewModel.orderFactoryAddressText. Likewise mboundView2 shows orderProAddressText,
     * mboundView3 personAndMobileText, mboundView6 time and mboundView8 distance.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AppActivityMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a fifteen-slot array, indices 0 to 14, which covers the highest slot
        // in the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AppActivityMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of listener slots, one for each ObservableField case in onFieldChange.
        // The public fields take their views by slot, so tvTime comes from slot 5 and tvDistance
        // from slot 7.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.baidu.mapapi.map.MapView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[14]
            );
        // Each view matched by its binding tag has that tag cleared once it is stored in its
        // field.
        this.ivCall.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvDistance.setTag(null);
        this.tvTime.setTag(null);
        // setRootTag stores this binding on the root so it can be found from the view later.
        // invalidateAll must come after every view field is assigned, because the pass it
        // schedules writes to them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask used by executeBindings, so this one bit forces all seven
                // fields and the click command to be re-read and every bound view to be rewritten;
                // for example 0x100 & 0x181 = 0x100, which is nonzero.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even a lone field bit such as 0x10, until
            // executeBindings zeroes the word.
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
            // Only id 1 is accepted; a value of the wrong type throws ClassCastException instead
            // of returning false.
            setViewModel((com.dormetro.onLineSignApp.vm.MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dormetro.onLineSignApp.vm.MapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every mask below, so a new model, or null, makes the next pass re-read
            // all its fields, move the seven listeners to the new model's observables and rebind
            // the click command.
            mDirtyFlags |= 0x80L;
        }
        // Reports the viewModel property, id 1, to callbacks registered on this binding as an
        // Observable.
        notifyPropertyChanged(1);
        // Schedules executeBindings instead of running it now, so several changes made before the
        // next frame merge into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration, and every slot
        // is registered with an ObservableField<String>, so the casts hold. A true result makes
        // the base class request a rebind; any other slot returns false and nothing follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPersonAndMobileText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderFactoryAddressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDistanceHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDistance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelOrderProAddressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTimeHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPersonAndMobileText(androidx.databinding.ObservableField<java.lang.String> ViewModelPersonAndMobileText, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when its whole value is set; any other id
        // is ignored and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 matches mask 0x181 below, so only mboundView3 is read again and
                    // rewritten.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderFactoryAddressText(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderFactoryAddressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 matches mask 0x182, so only mboundView1 is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 matches mask 0x184, so only mboundView6 is refreshed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistanceHint(androidx.databinding.ObservableField<java.lang.String> ViewModelDistanceHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 matches mask 0x188, which feeds tvDistance from distanceHint.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistance(androidx.databinding.ObservableField<java.lang.String> ViewModelDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 matches mask 0x190, so only mboundView8 is refreshed from distance.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderProAddressText(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderProAddressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 matches mask 0x1a0, so only mboundView2 is refreshed.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeHint(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 matches mask 0x1c0, which feeds tvTime from timeHint.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy, then zero, under the lock; a bit set while this pass runs lands in the fresh
            // word and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts as null, so when the model or one of its fields is null the view is
        // given null text.
        java.lang.String viewModelPersonAndMobileText = null;
        java.lang.String viewModelOrderFactoryAddressText = null;
        java.lang.String viewModelTime = null;
        // Read once into a local so every branch sees the same model even if setViewModel runs on
        // another thread during the pass.
        com.dormetro.onLineSignApp.vm.MapViewModel viewModel = mViewModel;
        java.lang.String viewModelDistanceHint = null;
        java.lang.String viewModelDistance = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPersonAndMobileText1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderFactoryAddressText1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime1 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> viewModelBtnCallPro = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDistanceHint1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDistance1 = null;
        java.lang.String viewModelOrderProAddressText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderProAddressText1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeHint1 = null;
        java.lang.String viewModelTimeHint = null;

        // 0x1ff covers all nine flags, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is the field's own bit plus 0x80 and 0x100, so a field is re-read when it
            // changed, when the model was replaced or after invalidateAll.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel != null ? viewModel.personAndMobileText : null
                    viewModelPersonAndMobileText1 = ((viewModel != null) ? viewModel.getPersonAndMobileText() : null);
                    // Re-registering slot 0 moves its listener to the field of the current model;
                    // with a null model this passes null and drops the previous listener.
                    updateRegistration(0, viewModelPersonAndMobileText1);


                    // A null field leaves the text null instead of throwing.
                    if (viewModelPersonAndMobileText1 != null) {
                        // read viewModel.personAndMobileText.get()
                        viewModelPersonAndMobileText = viewModelPersonAndMobileText1.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    // read viewModel != null ? viewModel.orderFactoryAddressText : null
                    viewModelOrderFactoryAddressText1 = ((viewModel != null) ? viewModel.getOrderFactoryAddressText() : null);
                    updateRegistration(1, viewModelOrderFactoryAddressText1);


                    if (viewModelOrderFactoryAddressText1 != null) {
                        // read viewModel.orderFactoryAddressText.get()
                        viewModelOrderFactoryAddressText = viewModelOrderFactoryAddressText1.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    // read viewModel != null ? viewModel.time : null
                    viewModelTime1 = ((viewModel != null) ? viewModel.getTime() : null);
                    updateRegistration(2, viewModelTime1);


                    if (viewModelTime1 != null) {
                        // read viewModel.time.get()
                        viewModelTime = viewModelTime1.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    // read viewModel != null ? viewModel.distanceHint : null
                    viewModelDistanceHint1 = ((viewModel != null) ? viewModel.getDistanceHint() : null);
                    updateRegistration(3, viewModelDistanceHint1);


                    if (viewModelDistanceHint1 != null) {
                        // read viewModel.distanceHint.get()
                        viewModelDistanceHint = viewModelDistanceHint1.get();
                    }
            }
            // Example: when only distance changes the flags are 0x10; 0x10 & 0x190 is nonzero
            // while every other mask gives zero, so only this read and the mboundView8 write run.
            if ((dirtyFlags & 0x190L) != 0) {
                    // read viewModel != null ? viewModel.distance : null
                    viewModelDistance1 = ((viewModel != null) ? viewModel.getDistance() : null);
                    updateRegistration(4, viewModelDistance1);


                    if (viewModelDistance1 != null) {
                        // read viewModel.distance.get()
                        viewModelDistance = viewModelDistance1.get();
                    }
            }
            // btnCallPro has no listener slot, so it is read only when the model is replaced or
            // after invalidateAll, which is mask 0x180.
            if ((dirtyFlags & 0x180L) != 0) {
                    // read viewModel != null ? viewModel.btnCallPro : null
                    viewModelBtnCallPro = ((viewModel != null) ? viewModel.getBtnCallPro() : null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    // read viewModel != null ? viewModel.orderProAddressText : null
                    viewModelOrderProAddressText1 = ((viewModel != null) ? viewModel.getOrderProAddressText() : null);
                    updateRegistration(5, viewModelOrderProAddressText1);


                    if (viewModelOrderProAddressText1 != null) {
                        // read viewModel.orderProAddressText.get()
                        viewModelOrderProAddressText = viewModelOrderProAddressText1.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    // read viewModel != null ? viewModel.timeHint : null
                    viewModelTimeHint1 = ((viewModel != null) ? viewModel.getTimeHint() : null);
                    updateRegistration(6, viewModelTimeHint1);


                    if (viewModelTimeHint1 != null) {
                        // read viewModel.timeHint.get()
                        viewModelTimeHint = viewModelTimeHint1.get();
                    }
            }
        }
        // The write phase repeats the read masks, so each view is written only in a pass where its
        // value was just read.
        if ((dirtyFlags & 0x180L) != 0) {

            // Hands the model's click command to the mvvmhabit view adapter for ivCall; with a
            // null model the command is null.
            ViewAdapter.onClickCommand(this.ivCall, viewModelBtnCallPro, false);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text, so unchanged values cost no relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOrderFactoryAddressText);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOrderProAddressText);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPersonAndMobileText);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTime);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelDistance);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // tvDistance shows distanceHint, not distance; the distance value goes to mboundView8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, viewModelDistanceHint);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Likewise tvTime shows timeHint, while the time value goes to mboundView6.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTimeHint);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.personAndMobileText
        flag 1 (0x2L): viewModel.orderFactoryAddressText
        flag 2 (0x4L): viewModel.time
        flag 3 (0x8L): viewModel.distanceHint
        flag 4 (0x10L): viewModel.distance
        flag 5 (0x20L): viewModel.orderProAddressText
        flag 6 (0x40L): viewModel.timeHint
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}

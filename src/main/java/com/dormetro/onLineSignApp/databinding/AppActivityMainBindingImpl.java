/*
 * Concrete binding for the main activity layout. The constructor finds the root RelativeLayout,
 * the content frame and the bottom navigation bar, records itself on the root view and requests a
 * first rebind. One dirty-flag word, guarded by synchronizing on the binding, tracks pending work:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it. Setting the
 * view model only stores the reference. executeBindings reads no model values and updates no
 * views.
 */
package com.dormetro.onLineSignApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormetro.onLineSignApp.R;

public class AppActivityMainBindingImpl extends AppActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view with an id to its slot in the array that mapBindings fills: content to 1
        // and bottomNavigationView to 2, with slot 0 kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.bottomNavigationView, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AppActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a three-slot array, indices 0 to 2, using the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's binding tag once the view has been stored in its slot.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all flag from the mapping below; once set, hasPendingBindings
                // reports true until the next executeBindings.
                mDirtyFlags = 0x2L;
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
            // An object that is not a MainViewModel throws ClassCastException here instead of
            // returning false.
            setViewModel((com.dormetro.onLineSignApp.vm.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dormetro.onLineSignApp.vm.MainViewModel ViewModel) {
        // Only stores the reference; unlike invalidateAll it sets no dirty flag and requests no
        // rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a flag set during this pass schedules a
            // fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Supplies the concrete view lookup and change tracking for the store locator binding. A static
 * table maps ten view ids to array slots, the constructor collects the views into that array and
 * passes them up, then marks everything dirty so a first rebind is scheduled. Local fields 0 and 1
 * raise separate bits in mDirtyFlags when they report a whole-object change. With no expressions
 * to evaluate, executeBindings only clears the flags, so hasPendingBindings turns false after each
 * rebind.
 */
package com.bellatec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellatec.BR;
import com.bellatec.R;

public class ContentStoreLocatorBindingImpl extends ContentStoreLocatorBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills; for example
        // R.id.currentLocationButton goes to slot 10, which the constructor casts to
        // AppCompatImageButton. Slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapFragment, 1);
        sViewsWithIds.put(R.id.searchInputTextView, 2);
        sViewsWithIds.put(R.id.storesListContainer, 3);
        sViewsWithIds.put(R.id.storesListRecyclerView, 4);
        sViewsWithIds.put(R.id.rootViewMask, 5);
        sViewsWithIds.put(R.id.coordinatorView, 6);
        sViewsWithIds.put(R.id.selectedStoreBottomSheet, 7);
        sViewsWithIds.put(R.id.selectedStoreView, 8);
        sViewsWithIds.put(R.id.searchThisAreaButton, 9);
        sViewsWithIds.put(R.id.currentLocationButton, 10);
    }

    /**
     * Bit 0x1 follows local field 0, bit 0x2 local field 1, and 0x4 means invalidate all; starting
     * at -1L sets every bit until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ContentStoreLocatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root at slot 0 plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ContentStoreLocatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 tells the superclass how many local observable fields this binding tracks, matching
        // the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (com.bellatec.ui.view.storelocator.SearchInputTextView_) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.bellatec.ui.view.storelocator.StoreDetailsRowViewImpl_) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clears the tag mapBindings read from the root view, then setRootTag records this binding
        // on the root so later bind calls can find it.
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit and schedules a first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // requestRebind is called outside the lock, so scheduling never happens while this
        // binding's monitor is held.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names the observed slot that changed: 0 goes to
        // onChangeSearchInputTextView, 1 to onChangeSelectedStoreView, and any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchInputTextView((ViewDataBinding) object, fieldId);
            case 1 :
                return onChangeSelectedStoreView((ViewDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchInputTextView(ViewDataBinding SearchInputTextView, int fieldId) {
        // Only field id BR._all, a change to the whole object, marks this binding dirty; changes to
        // individual properties are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change of local field 1 sets bit 0x2; from a clean state the flags become
     * 0x2, and hasPendingBindings answers true until executeBindings resets them.
     */
    private boolean onChangeSelectedStoreView(ViewDataBinding SelectedStoreView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The reset takes the same lock as the flag setters, so a flag update and this reset never
        // interleave.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

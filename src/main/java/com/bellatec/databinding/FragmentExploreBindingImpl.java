/*
 * Fills the explore binding's fields from an id-to-slot table and keeps the root NestedScrollView
 * in a private field. It watches no observable fields, so onFieldChange returns false for every
 * call, and the dirty flag only records that a full rebind is pending. executeBindings has nothing
 * to evaluate and simply clears the flag.
 */
package com.bellatec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellatec.R;

public class FragmentExploreBindingImpl extends FragmentExploreBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 5; slot 0 is the root, which is why the constructor asks mapBindings
        // for 6 slots.
        sViewsWithIds.put(R.id.fragmentContainer, 1);
        sViewsWithIds.put(R.id.screenTitle, 2);
        sViewsWithIds.put(R.id.digitalColorWallCardView, 3);
        sViewsWithIds.put(R.id.colorCollectionsCardView, 4);
        sViewsWithIds.put(R.id.promotionsRecyclerView, 5);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    /**
     * A single bit, 0x1, stands for invalidate all; -1L keeps the binding dirty until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentExploreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentExploreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so onFieldChange has no case to handle.
        super(bindingComponent, root, 0
            , (com.bellatec.ui.view.TextImageCard) bindings[4]
            , (com.bellatec.ui.view.TextImageCard) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag mapBindings read from the root, then setRootTag records this binding on
        // root for later lookups.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Schedules one pass of executeBindings, which clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds the colour bar fragment layout: six views, with the root constraint layout in slot 0, and
 * one variable, the ColorBarFragment. setColorBarFragment sets bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock, then rewires
 * the blurred image's click listener if either bit is set. Nothing is observed, so the listener
 * changes only when the setter is called again.
 */
package com.bellatec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellatec.BR;
import com.bellatec.R;
import com.bellatec.ui.fragment.ColorBarFragment;

/**
 * The root is colorBarRootLayout (slot 0). The one expression: a tap on the blurred background
 * calls colorBarFragment.onClickBackground().
 */
public class FragmentColorBarBindingImpl extends FragmentColorBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor. The root needs no entry
        // because mapBindings always places it at slot 0.
        sViewsWithIds.put(R.id.blurred, 1);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.colorBarPagerContainer, 3);
        sViewsWithIds.put(R.id.colorBarTabs, 4);
        sViewsWithIds.put(R.id.colorBarPager, 5);
    }

    public FragmentColorBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentColorBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.colorBarRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all flag. executeBindings tests 0x3, so the first pass sets the
                // listener even when no fragment has been given, leaving it null.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so the caller learns this binding does not own that
        // variable.
        if (BR.colorBarFragment == variableId) {
            setColorBarFragment((ColorBarFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The fragment is stored but not registered for observation. Only this call marks it dirty.
     */
    public void setColorBarFragment(@Nullable ColorBarFragment ColorBarFragment) {
        this.mColorBarFragment = ColorBarFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.colorBarFragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the pass
            // re-marks the flag and causes another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local copy is what the lambda captures, so a later setter does not change the
        // fragment this listener calls.
        ColorBarFragment colorBarFragment = mColorBarFragment;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null fragment installs a null listener, removing the earlier one. For example,
            // setColorBarFragment(null) gives flags 0x1, and 0x1 & 0x3 is nonzero, so the listener
            // is cleared.
            this.blurred.setOnClickListener(colorBarFragment == null ? null : v -> colorBarFragment.onClickBackground());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colorBarFragment
        flag 1 (0x2L): null
    flag mapping end*/
}

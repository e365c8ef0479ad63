/*
 * Binds the colour palette fragment layout, which includes the details-header layout as a child
 * binding, and pushes three variables into custom views. All three setters share one dirty bit
 * through markDirty, so any one of them makes the next executeBindings resend all three values.
 * The child is tied to this binding's lifecycle: invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to colorDetailsHeaderContainer. This binding
 * observes nothing, so changes inside the observables objects reach the views only through the
 * views themselves or a new setter call.
 */
package com.bellatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.bellatec.R;

/**
 * Passes the listener to the palette strip, the tab observables to the details header and the
 * stock-scene observables to the scenes view.
 */
public class FragmentColorPaletteBindingImpl extends FragmentColorPaletteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 7 matches the slot count. setIncludes(0, …) says the root in slot 0 holds the
        // include tagged include_view_colors_details_header, which fills slot 1 as its own
        // IncludeViewColorsDetailsHeaderBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"include_view_colors_details_header"},
            new int[] {1},
            new int[] {R.layout.include_view_colors_details_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-only views take slots 2 to 6, because slot 0 is the root and slot 1 the included
        // header.
        sViewsWithIds.put(R.id.colorDetailsContainer, 2);
        sViewsWithIds.put(R.id.colorDetailsTabs, 3);
        sViewsWithIds.put(R.id.colorDetailsPager, 4);
        sViewsWithIds.put(R.id.colorPaletteView, 5);
        sViewsWithIds.put(R.id.stockScenesView, 6);
    }

    public FragmentColorPaletteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, the included header, and the five id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentColorPaletteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.bellatec.databinding.IncludeViewColorsDetailsHeaderBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.bellatec.ui.view.palette.ColorPaletteViewImpl) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bellatec.ui.view.palette.ColorPaletteStockScenesViewImpl_) bindings[6]
            );
        // Registers the header as a contained binding of this one before invalidateAll runs on
        // both.
        setContainedBinding(this.colorDetailsHeaderContainer);
        this.rootColorPaletteLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child too makes a full invalidate refresh the header as well.
        colorDetailsHeaderContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's own flag is
        // clear.
        return colorDetailsHeaderContainer.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are matched in turn; any other id returns false.
        if (com.bellatec.BR.colorPaletteViewListener == variableId) {
            setColorPaletteViewListener((com.bellatec.ui.view.listener.ColorPaletteViewListener) variable);
        }
        else if (com.bellatec.BR.colorPaletteDetails == variableId) {
            setColorPaletteDetails((com.bellatec.ui.view.palette.observables.ColorPaletteTabsObservables) variable);
        }
        else if (com.bellatec.BR.stockSceneObservables == variableId) {
            setStockSceneObservables((com.bellatec.ui.view.palette.observables.ColorPaletteStockScenesObservables) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColorPaletteViewListener(@Nullable com.bellatec.ui.view.listener.ColorPaletteViewListener ColorPaletteViewListener) {
        this.mColorPaletteViewListener = ColorPaletteViewListener;
        // Set at once too: the strip may report slots before the first rebind runs.
        this.colorPaletteView.setColorPaletteViewListener(ColorPaletteViewListener);
        // Unlike the setters in sibling bindings, no notifyPropertyChanged is sent here.
        markDirty();
    }
    public void setColorPaletteDetails(@Nullable com.bellatec.ui.view.palette.observables.ColorPaletteTabsObservables ColorPaletteDetails) {
        this.mColorPaletteDetails = ColorPaletteDetails;
        markDirty();
    }
    public void setStockSceneObservables(@Nullable com.bellatec.ui.view.palette.observables.ColorPaletteStockScenesObservables StockSceneObservables) {
        this.mStockSceneObservables = StockSceneObservables;
        markDirty();
    }

    /**
     * One shared bit for all three setters. For example, calling only setStockSceneObservables
     * still makes the next pass resend the listener and the details.
     */
    private void markDirty() {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        colorDetailsHeaderContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set both by invalidateAll and by every setter, so this block runs on each
        // pass that follows them.
        if ((dirtyFlags & 0x1L) != 0) {
            this.colorPaletteView.setColorPaletteViewListener(mColorPaletteViewListener);
            // The details are passed even when null. The stock-scene view is updated only for a
            // non-null value, so a null keeps whatever it was given before.
            this.colorDetailsHeaderContainer.setColorPaletteDetails(mColorPaletteDetails);
            if (mStockSceneObservables != null) {
                this.stockScenesView.setColorPaletteStockScenesObservables(mStockSceneObservables);
            }
        }
        // Runs the header's pending bindings after its details were set above, so it shows the new
        // details in the same pass.
        executeBindingsOn(colorDetailsHeaderContainer);
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true before the constructor's
     * invalidateAll narrows the flag to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

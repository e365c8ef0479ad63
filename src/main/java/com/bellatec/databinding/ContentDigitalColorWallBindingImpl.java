/*
 * Binds the digital color wall content layout. It locates 64 views (the root plus 63 id-mapped
 * ones such as grid views, spinners, zoom views and labels) and exposes them as typed fields of
 * the superclass. It also holds one DigitalColorWallViewModel variable: setViewModel stores it,
 * sets dirty bit 0 and schedules a rebind, while invalidateAll sets bit 1. executeBindings clears
 * the flags and writes nothing to the views.
 */
package com.bellatec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellatec.BR;
import com.bellatec.R;
import com.bellatec.viewmodels.DigitalColorWallViewModel;

/**
 * The layout has no included layouts, so slots are filled only from the id map and the root's tag.
 */
public class ContentDigitalColorWallBindingImpl extends ContentDigitalColorWallBinding {

    /**
     * Null because the layout has no include tags.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to a fixed slot from 1 to 63. These slot numbers must match the
        // indexes the constructor reads. The 63 entries plus the root give the 64 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.colorFamilySelector, 1);
        sViewsWithIds.put(R.id.colorLibraryText, 2);
        sViewsWithIds.put(R.id.colorPaletteFragmentContainer, 3);
        sViewsWithIds.put(R.id.colorWallGridView, 4);
        sViewsWithIds.put(R.id.colorWallSelector, 5);
        sViewsWithIds.put(R.id.colorWallsContainer, 6);
        sViewsWithIds.put(R.id.edeClassicCollectedColorWallGridView, 7);
        sViewsWithIds.put(R.id.edeClassicCollectedColorWallGridViewLabel, 8);
        sViewsWithIds.put(R.id.edeColorWall, 9);
        sViewsWithIds.put(R.id.edeColorWallContainer, 10);
        sViewsWithIds.put(R.id.edeColumn1, 11);
        sViewsWithIds.put(R.id.edeColumn2, 12);
        sViewsWithIds.put(R.id.edeFormFunctionColorWallGridView, 13);
        sViewsWithIds.put(R.id.edeFormFunctionColorWallGridViewLabel, 14);
        sViewsWithIds.put(R.id.edeMinimalModernColorWallGridView, 15);
        sViewsWithIds.put(R.id.edeMinimalModernColorWallGridViewLabel, 16);
        sViewsWithIds.put(R.id.edeRusticRefinedColorWallGridView, 17);
        sViewsWithIds.put(R.id.edeRusticRefinedColorWallGridViewLabel, 18);
        sViewsWithIds.put(R.id.edeWarmWelcomingColorWallGridView, 19);
        sViewsWithIds.put(R.id.edeWarmWelcomingColorWallGridViewLabel, 20);
        sViewsWithIds.put(R.id.exploreColorButton, 21);
        sViewsWithIds.put(R.id.exploreColorLoading, 22);
        sViewsWithIds.put(R.id.exteriorHistoricColorWallGridView, 23);
        sViewsWithIds.put(R.id.exteriorHistoricColorWallGridViewLabel, 24);
        sViewsWithIds.put(R.id.historicColorWall, 25);
        sViewsWithIds.put(R.id.historicColorWallContainer, 26);
        sViewsWithIds.put(R.id.interiorHistoricColorWallGridView, 27);
        sViewsWithIds.put(R.id.interiorHistoricColorWallGridViewLabel, 28);
        sViewsWithIds.put(R.id.livingWellBalanceColorWallGridView, 29);
        sViewsWithIds.put(R.id.livingWellBalanceColorWallGridViewLabel, 30);
        sViewsWithIds.put(R.id.livingWellBreatheColorWallGridView, 31);
        sViewsWithIds.put(R.id.livingWellBreatheColorWallGridViewLabel, 32);
        sViewsWithIds.put(R.id.livingWellCenterColorWallGridView, 33);
        sViewsWithIds.put(R.id.livingWellCenterColorWallGridViewLabel, 34);
        sViewsWithIds.put(R.id.livingWellColorWall, 35);
        sViewsWithIds.put(R.id.livingWellColorWallContainer, 36);
        sViewsWithIds.put(R.id.livingWellCreateColorWallGridView, 37);
        sViewsWithIds.put(R.id.livingWellCreateColorWallGridViewLabel, 38);
        sViewsWithIds.put(R.id.livingWellFocusColorWallGridView, 39);
        sViewsWithIds.put(R.id.livingWellFocusColorWallGridViewLabel, 40);
        sViewsWithIds.put(R.id.livingWellInspireColorWallGridView, 41);
        sViewsWithIds.put(R.id.livingWellInspireColorWallGridViewLabel, 42);
        sViewsWithIds.put(R.id.livingWellRechargeColorWallGridView, 43);
        sViewsWithIds.put(R.id.livingWellRechargeColorWallGridViewLabel, 44);
        sViewsWithIds.put(R.id.livingWellReflectColorWallGridView, 45);
        sViewsWithIds.put(R.id.livingWellReflectColorWallGridViewLabel, 46);
        sViewsWithIds.put(R.id.livingWellRenewColorWallGridView, 47);
        sViewsWithIds.put(R.id.livingWellRenewColorWallGridViewLabel, 48);
        sViewsWithIds.put(R.id.livingWellUnplugColorWallGridView, 49);
        sViewsWithIds.put(R.id.livingWellUnplugColorWallGridViewLabel, 50);
        sViewsWithIds.put(R.id.livingWellUnwindColorWallGridView, 51);
        sViewsWithIds.put(R.id.livingWellUnwindColorWallGridViewLabel, 52);
        sViewsWithIds.put(R.id.loadingColorsText, 53);
        sViewsWithIds.put(R.id.loadingDataText, 54);
        sViewsWithIds.put(R.id.mainColorWall, 55);
        sViewsWithIds.put(R.id.mainColorWallContainer, 56);
        sViewsWithIds.put(R.id.searchResultsFragmentContainer, 57);
        sViewsWithIds.put(R.id.evdarexNameText, 58);
        sViewsWithIds.put(R.id.stockSceneToggleBarView, 59);
        sViewsWithIds.put(R.id.subNavigationContainer, 60);
        sViewsWithIds.put(R.id.timelessColorWall, 61);
        sViewsWithIds.put(R.id.timelessColorWallContainer, 62);
        sViewsWithIds.put(R.id.timelessColorWallGridView, 63);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to bit 1.
     */
    private long mDirtyFlags = -1L;

    public ContentDigitalColorWallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 64 is the slot count: slot 0 for the root and slots 1 to 63 for the mapped ids. Every
        // mapped slot must stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private ContentDigitalColorWallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument casts the view found in one slot to the type the superclass field expects,
        // in slot order 1 through 63. A mismatch between the layout's view type and the cast
        // throws ClassCastException at construction.
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.GridView) bindings[4]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.GridView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.bellatec.ui.view.colorwall.ZoomView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.GridView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.GridView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.GridView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.GridView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.GridView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (com.bellatec.ui.view.colorwall.ZoomView) bindings[25]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.GridView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.widget.GridView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.GridView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.GridView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (com.bellatec.ui.view.colorwall.ZoomView) bindings[35]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.GridView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (android.widget.GridView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (android.widget.GridView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (android.widget.GridView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (android.widget.GridView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (android.widget.GridView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (android.widget.GridView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (android.widget.GridView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (android.widget.RelativeLayout) bindings[54]
            , (com.bellatec.ui.view.colorwall.ZoomView) bindings[55]
            , (android.widget.FrameLayout) bindings[56]
            , (android.widget.FrameLayout) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (com.bellatec.ui.view.colorwall.StockSceneToggleBarView) bindings[59]
            , (android.widget.RelativeLayout) bindings[60]
            , (com.bellatec.ui.view.colorwall.ZoomView) bindings[61]
            , (android.widget.FrameLayout) bindings[62]
            , (android.widget.GridView) bindings[63]
            );
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Forces an initial pass after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the invalidate-all bit; bit 0 belongs to the view model.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, and there is no child binding to ask.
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
        // Only BR.viewModel is accepted, and any other id returns false. For that id, null is
        // stored as is, while a value of another type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((DigitalColorWallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, with null allowed. A repeat call with the same model still marks it dirty
     * and schedules a pass.
     */
    public void setViewModel(@Nullable DigitalColorWallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 marks the view model. The OR keeps bit 1 if an invalidateAll is still pending,
            // so both requests are served by one pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding's viewModel property are told at once, while the rebind below
        // is only scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the local field count of 0 given to the
        // superclass, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags ends the pending state that hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

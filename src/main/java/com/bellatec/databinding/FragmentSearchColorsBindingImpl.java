/*
 * Evaluates the search screen's expressions. Each of the four setters sets one dirty bit, 0x1 to
 * 0x8, and requests a rebind, and invalidateAll sets 0x10. The search observables are also
 * registered in local field slot 0, so their own property changes come back through onFieldChange
 * as bit 0x1. executeBindings copies and clears the flags, then updates each view group only when
 * its mask shares a set bit: 0x14 for the adapter, 0x11 for visibility and 0x1b for result data.
 * While the observables are null, visibility and result data are skipped, so those views keep
 * their last state.
 */
package com.bellatec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellatec.BR;
import com.bellatec.adapter.RecentSearchesAdapter;
import com.bellatec.ui.observables.SearchColorsUIObservables;
import com.bellatec.ui.view.colorwall.LargeSquareColorSwatchView;
import com.bellatec.viewmodels.ColorPaletteSharedViewModel;

/**
 * Expressions: the recent searches list gets recentSearchesAdapter; the visibility of the recent
 * list, description, progress bar, no-results text and results follows searchUIObservables (the
 * only observed field, slot 0); the results show its colours with the palette view model and the
 * tap listener.
 */
public class FragmentSearchColorsBindingImpl extends FragmentSearchColorsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With both tables null, every view is found through the layout's binding tags. The 6
        // slots match the six views, with the root at 0.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentSearchColorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSearchColorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0, used for searchUIObservables.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.bellatec.ui.view.colorwall.SearchResultsView) bindings[5]
            );
        // Clears the binding tags left on the inflated views now that they sit in fields.
        this.searchColorsRootLayout.setTag(null);
        this.recentSearchesRecyclerView.setTag(null);
        this.searchColorsDescription.setTag(null);
        this.searchColorsProgressBar.setTag(null);
        this.noResultsTextView.setTag(null);
        this.searchResultsView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in all three masks used by executeBindings, so the first pass updates
                // everything.
                mDirtyFlags = 0x10L;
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
        // Ids are matched in turn; unmatched ids return false.
        if (BR.searchUIObservables == variableId) {
            setSearchUIObservables((SearchColorsUIObservables) variable);
        }
        else if (BR.colorPaletteSharedViewModel == variableId) {
            setColorPaletteSharedViewModel((ColorPaletteSharedViewModel) variable);
        }
        else if (BR.recentSearchesAdapter == variableId) {
            setRecentSearchesAdapter((RecentSearchesAdapter) variable);
        }
        else if (BR.searchResultsTapListener == variableId) {
            setSearchResultsTapListener((LargeSquareColorSwatchView.LargeSquareColorSwatchViewListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchUIObservables(@Nullable SearchColorsUIObservables SearchUIObservables) {
        // Swaps the observed object in slot 0: it stops listening to the previous observables and
        // starts on the new one. A null value leaves the slot unobserved.
        updateRegistration(0, SearchUIObservables);
        this.mSearchUIObservables = SearchUIObservables;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchUIObservables);
        super.requestRebind();
    }
    /**
     * The view model is not observed. Changes inside it reach the results only when bits 0x1, 0x2,
     * 0x8 or 0x10 cause setData again.
     */
    public void setColorPaletteSharedViewModel(@Nullable ColorPaletteSharedViewModel ColorPaletteSharedViewModel) {
        this.mColorPaletteSharedViewModel = ColorPaletteSharedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.colorPaletteSharedViewModel);
        super.requestRebind();
    }
    public void setRecentSearchesAdapter(@Nullable RecentSearchesAdapter RecentSearchesAdapter) {
        this.mRecentSearchesAdapter = RecentSearchesAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.recentSearchesAdapter);
        super.requestRebind();
    }
    public void setSearchResultsTapListener(@Nullable LargeSquareColorSwatchView.LargeSquareColorSwatchViewListener SearchResultsTapListener) {
        this.mSearchResultsTapListener = SearchResultsTapListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.searchResultsTapListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property change on the observables, whatever its fieldId, marks 0x1. Returning true
        // asks the library to schedule a rebind, so one change refreshes both visibility and
        // results.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Uses GONE rather than INVISIBLE, so hidden views take no space in the root LinearLayout.
     */
    private static int visibleIf(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One local read keeps every check in this pass on the same object, even if a setter runs
        // meanwhile.
        SearchColorsUIObservables observables = mSearchUIObservables;
        // 0x14 is the adapter bit plus the invalidate bit. A null adapter is passed through, which
        // clears the list's adapter.
        if ((dirtyFlags & 0x14L) != 0) {
            this.recentSearchesRecyclerView.setAdapter(mRecentSearchesAdapter);
        }
        if ((dirtyFlags & 0x11L) != 0 && observables != null) {
            // Loading hides the description, no-results text and results, but not the recent list.
            // For example, with isShowSearchResults true and loading true, the results view is
            // GONE and only the progress bar reflects the search.
            boolean loading = observables.isLoadingSearch();
            this.searchColorsProgressBar.setVisibility(visibleIf(loading));
            this.recentSearchesRecyclerView.setVisibility(visibleIf(observables.isShowRecentSearchesRecyclerView()));
            this.searchColorsDescription.setVisibility(visibleIf(observables.isShowSearchDescription() && !loading));
            this.noResultsTextView.setVisibility(visibleIf(observables.isShowNoResults() && !loading));
            this.searchResultsView.setVisibility(visibleIf(observables.isShowSearchResults() && !loading));
        }
        // 0x1b is 0x1, 0x2, 0x8 and 0x10 combined, leaving out the adapter bit 0x4. Example:
        // setSearchResultsTapListener leaves the flags at 0x8, and 0x8 & 0x1b is 0x8, so setData
        // runs, while setRecentSearchesAdapter alone does not resend the colours.
        if ((dirtyFlags & 0x1bL) != 0 && observables != null) {
            // The view model and listener are passed as they are, null included.
            this.searchResultsView.setData(observables.getSearchColors(), mColorPaletteSharedViewModel, mSearchResultsTapListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchUIObservables
        flag 1 (0x2L): colorPaletteSharedViewModel
        flag 2 (0x4L): recentSearchesAdapter
        flag 3 (0x8L): searchResultsTapListener
        flag 4 (0x10L): null
    flag mapping end*/
}

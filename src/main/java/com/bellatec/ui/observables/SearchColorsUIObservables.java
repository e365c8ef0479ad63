/*
 * Data-binding state for a colour search. Each setter stores its value and fires
 * notifyPropertyChanged with the matching BR id, so any registered callback, such as the one in
 * FindColorsView, re-reads the getters. setSearchColors is the only setter with side effects: it
 * derives the results and no-results flags from whether the list is empty. The loading and
 * description flags are left to the caller.
 */
package com.bellatec.ui.observables;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bellatec.BR;
import com.bellatec.model.color.Color;

import java.util.Collections;
import java.util.List;

/**
 * UI state of a colour search: loading, results, no results, description and recent searches.
 * Setting the result colours also shows the results, or the no-results state when there are none.
 */
public class SearchColorsUIObservables extends BaseObservable {
    private boolean loadingSearch;
    /**
     * Never null: it starts empty, and setSearchColors replaces null with an empty list.
     */
    private List<Color> searchColors = Collections.emptyList();
    private boolean coBrandResult;
    /**
     * Starts visible; only setShowSearchDescription changes it.
     */
    private boolean showSearchDescription = true;
    private boolean showSearchResults;
    private boolean showNoResults;
    private boolean showRecentSearchesRecyclerView;

    @Bindable
    public boolean isLoadingSearch() {
        return loadingSearch;
    }

    public void setLoadingSearch(boolean loadingSearch) {
        this.loadingSearch = loadingSearch;
        notifyPropertyChanged(BR.loadingSearch);
    }

    @Bindable
    public List<Color> getSearchColors() {
        return searchColors;
    }

    public void setSearchColors(List<Color> searchColors) {
        // Example: passing null stores an empty list, so showSearchResults becomes false and
        // showNoResults true.
        this.searchColors = searchColors == null ? Collections.emptyList() : searchColors;
        notifyPropertyChanged(BR.searchColors);
        // Three notifications fire per call, searchColors first. A callback that redraws on each
        // one sees the new list while the two flags still hold their old values.
        setShowSearchResults(!this.searchColors.isEmpty());
        setShowNoResults(this.searchColors.isEmpty());
    }

    @Bindable
    public boolean isCoBrandResult() {
        return coBrandResult;
    }

    public void setCoBrandResult(boolean coBrandResult) {
        this.coBrandResult = coBrandResult;
        notifyPropertyChanged(BR.coBrandResult);
    }

    @Bindable
    public boolean isShowSearchDescription() {
        return showSearchDescription;
    }

    public void setShowSearchDescription(boolean showSearchDescription) {
        this.showSearchDescription = showSearchDescription;
        notifyPropertyChanged(BR.showSearchDescription);
    }

    @Bindable
    public boolean isShowSearchResults() {
        return showSearchResults;
    }

    public void setShowSearchResults(boolean showSearchResults) {
        this.showSearchResults = showSearchResults;
        notifyPropertyChanged(BR.showSearchResults);
    }

    @Bindable
    public boolean isShowNoResults() {
        return showNoResults;
    }

    public void setShowNoResults(boolean showNoResults) {
        this.showNoResults = showNoResults;
        notifyPropertyChanged(BR.showNoResults);
    }

    @Bindable
    public boolean isShowRecentSearchesRecyclerView() {
        return showRecentSearchesRecyclerView;
    }

    public void setShowRecentSearchesRecyclerView(boolean showRecentSearchesRecyclerView) {
        this.showRecentSearchesRecyclerView = showRecentSearchesRecyclerView;
        notifyPropertyChanged(BR.showRecentSearchesRecyclerView);
    }
}

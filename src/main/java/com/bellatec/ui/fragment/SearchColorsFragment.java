/*
 * Color search screen that lists recent search terms until a query is submitted, then shows
 * matching colors and lets the user add a result color to the current palette or remove it. The
 * host must call setColorPaletteSharedViewModel before the view is created and setSearchView
 * before a recent term is tapped, since neither is injected. A submitted query goes from the
 * SearchView listener to executeSearch, which either shows no results for a query matching the
 * special-character pattern or starts a view-model search. The result observer then fills the UI
 * observables and adds the query to history.
 */
package com.bellatec.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bellatec.R;
import com.bellatec.adapter.RecentSearchesAdapter;
import com.bellatec.databinding.FragmentSearchColorsBinding;
import com.bellatec.model.palette.PaletteSlot;
import com.bellatec.ui.fragment.listener.RecentSearchTermClickListeners;
import com.bellatec.ui.observables.SearchColorsUIObservables;
import com.bellatec.ui.view.colorwall.LargeSquareColorSwatchView;
import com.bellatec.ui.view.colorwall.SearchResultsView;
import com.bellatec.utility.Constants;
import com.bellatec.utility.Utility;
import com.bellatec.viewmodels.ColorPaletteSharedViewModel;
import com.bellatec.viewmodels.SearchColorsViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SearchColorsFragment extends Fragment implements SearchView.OnQueryTextListener, RecentSearchTermClickListeners, LargeSquareColorSwatchView.LargeSquareColorSwatchViewListener {

    public static SearchColorsFragment newInstance() {
        return new SearchColorsFragment();
    }

    /**
     * Set by setColorPaletteSharedViewModel rather than injected; it stays null until the host
     * sets it, and onCreateView binds whatever value it holds.
     */
    ColorPaletteSharedViewModel colorPaletteSharedViewModel;

    RecentSearchesAdapter recentSearchesAdapter;
    List<String> recentSearches;
    @Inject
    public SearchColorsViewModel searchColorsViewModel;

    FragmentSearchColorsBinding binding;
    SearchColorsUIObservables searchColorsUIObservables;
    private SearchView searchView;
    /**
     * Holds the trimmed last submitted query; the result observer adds this value to history when
     * a result arrives.
     */
    String mQuery;

    SearchResultsView searchResultsView;

    public SearchColorsFragment() {
        super();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.searchColorsUIObservables = new SearchColorsUIObservables();

        Utility.getAppComponent(requireActivity())
                .searchColorsFactory()
                .create(this)
                .inject(this);

    }

    public void setSearchView(SearchView searchView) {
        this.searchView = searchView;
        // The fragment becomes the query listener, and onTermClick later pushes terms back through
        // this same view.
        searchView.setOnQueryTextListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_colors, container, false);

        // Set view model and observables
        binding.setColorPaletteSharedViewModel(colorPaletteSharedViewModel);
        binding.setSearchUIObservables(searchColorsUIObservables);

        // Set adapter and listeners
        recentSearchesAdapter = new RecentSearchesAdapter(this);
        binding.setRecentSearchesAdapter(recentSearchesAdapter);
        binding.setSearchResultsTapListener(this);

        // With the fragment as lifecycle owner, bound LiveData updates follow the fragment's
        // lifecycle.
        binding.setLifecycleOwner(this);
        searchResultsView = binding.searchResultsView;
        subscribeToRecentSearchResults();
        subscribeToSearchResults();
        searchColorsViewModel.fetchRecentSearches();
        return binding.searchColorsRootLayout;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        searchColorsViewModel.logEventWith(query);
        executeSearch(query);
        // Returning false lets SearchView also run its default submit handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    public void setColorPaletteSharedViewModel(ColorPaletteSharedViewModel colorPaletteSharedViewModel) {
        this.colorPaletteSharedViewModel = colorPaletteSharedViewModel;
    }

    private void subscribeToRecentSearchResults() {
        searchColorsViewModel.getRecentSearches().observe(getViewLifecycleOwner(), recentSearches -> {
            this.recentSearches = recentSearches;
            // The adapter gets a copy of the list, and an empty list shows the description in
            // place of the recent-terms list.
            recentSearchesAdapter.setTerms(new ArrayList<>(this.recentSearches));
            searchColorsUIObservables.setShowSearchDescription(this.recentSearches.isEmpty());
            searchColorsUIObservables.setShowRecentSearchesRecyclerView(!this.recentSearches.isEmpty());
        });
    }

    private void subscribeToSearchResults() {
        searchColorsViewModel.getColorSearchCallResults().observe(getViewLifecycleOwner(), colorSearchCallResult -> {
            // Each result clears loading and publishes the colors and co-brand flag, then records
            // mQuery, so a term enters history only after a search result comes back.
            searchColorsUIObservables.setLoadingSearch(false);
            searchColorsUIObservables.setSearchColors(colorSearchCallResult.getResultColors());
            searchColorsUIObservables.setCoBrandResult(colorSearchCallResult.isCoBrandResult());
            searchColorsViewModel.addTermToHistory(mQuery);
        });
    }

    @Override
    public void onTermClick(String term) {
        // Passing true submits the query, so a tapped term goes through onQueryTextSubmit with its
        // logging and search.
        searchView.setQuery(term, true); // Triggers search results to execute
    }

    @Override
    public void onClearHistory() {
        // The screen switches to the description and an empty list at once, before the view model
        // clears stored history.
        searchColorsUIObservables.setShowSearchDescription(true);
        searchColorsUIObservables.setShowRecentSearchesRecyclerView(false);
        recentSearchesAdapter.setTerms(Collections.emptyList());
        searchColorsViewModel.clearRecentSearches();
    }

    public void executeSearch(String query) {
        Utility.hideSoftKeyboard((AppCompatActivity) getActivity());
        // Surrounding spaces are removed first, so "  blue " is searched and later recorded as
        // "blue".
        mQuery = query.trim();
        searchColorsUIObservables.setShowSearchDescription(false);
        searchColorsUIObservables.setShowRecentSearchesRecyclerView(false);
        searchColorsUIObservables.setShowSearchResults(false);

        // matches requires the whole trimmed query to fit the pattern; on a match no search starts
        // and loading stays off, so the term is never added to history.
        boolean hasSpecialCharacters = mQuery.matches(Constants.TextRegex.NONALPHANUMERICSPACE);
        if(hasSpecialCharacters) {
            searchColorsUIObservables.setShowNoResults(true);
        }
        else {
            searchColorsUIObservables.setLoadingSearch(true);
            searchColorsUIObservables.setShowNoResults(false);
            searchColorsViewModel.searchColors(mQuery);
        }
    }

    // LargeSquareColorSwatchViewListener
    @Override
    public void addSwatchColor(LargeSquareColorSwatchView view, int position) {
        // The swatch shows the in-palette state right away, before the shared view model adds the
        // color.
        view.setColorInPalette(true);
        view.toggleColorActionIcon(true);
        colorPaletteSharedViewModel.setColorPaletteWrapperToAdd(view.getColor(), null, false, null);
    }

    @Override
    public void deleteSwatchColor(LargeSquareColorSwatchView view, int position) {
        PaletteSlot paletteSlot =
                colorPaletteSharedViewModel.getPaletteSlotFromCurrentPalette(view.getColor().getId());
        // Removal happens only when the color is found in the current palette; otherwise the
        // swatch is left unchanged.
        if(paletteSlot != null) {
            view.setColorInPalette(false);
            view.toggleColorActionIcon(false);
            colorPaletteSharedViewModel.setRemoveColorPalettePosition(paletteSlot.getPosition());
        }
    }

    public void refreshResultsView() {
        searchResultsView.refreshData();
    }
}

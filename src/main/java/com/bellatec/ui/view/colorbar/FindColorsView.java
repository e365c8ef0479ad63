/*
 * A vertical panel holding a search field, a horizontal strip of colour family buttons, a
 * description, a no-results message, a progress bar and a three-column results grid that fills the
 * remaining height. User actions go to the FindColorsViewListener: submitting, clearing the text,
 * focusing the field and tapping a family. What is displayed comes only from
 * SearchColorsUIObservables, and each of its property changes reruns updateViews. Until
 * setBindings runs, nothing updates and every action is dropped.
 */
package com.bellatec.ui.view.colorbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Observable;

import com.bellatec.R;
import com.bellatec.ui.observables.SearchColorsUIObservables;
import com.bellatec.ui.view.colorwall.LargeSquareColorSwatchView;
import com.bellatec.ui.view.colorwall.SearchResultsView;
import com.bellatec.ui.view.listener.FindColorsViewListener;
import com.bellatec.viewmodels.ColorPaletteSharedViewModel;

/**
 * The colour bar's find-colours tab: colour family buttons, a search field, and the resulting
 * swatches. The UI follows the given SearchColorsUIObservables; actions go to the listener.
 */
public class FindColorsView extends LinearLayout {
    private final SearchView searchView;
    private final AppCompatTextView descriptionView;
    private final AppCompatTextView noResultsView;
    private final ProgressBar progressBar;
    private final SearchResultsView searchResultsView;
    private final LinearLayout familiesView;
    /**
     * Null until setBindings; every call to it is guarded, so actions before binding are dropped.
     */
    private FindColorsViewListener listener;
    private ColorPaletteSharedViewModel viewModel;
    private SearchColorsUIObservables observables;
    private LargeSquareColorSwatchView.LargeSquareColorSwatchViewListener swatchListener;
    /**
     * Kept as one object so it can be removed from an old observables when the bindings change.
     * Any property id triggers a full update, not only the one that changed.
     */
    private final Observable.OnPropertyChangedCallback onChange = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            updateViews();
        }
    };

    public FindColorsView(Context context) {
        this(context, null);
    }

    public FindColorsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = getResources().getDimensionPixelSize(R.dimen.activity_margin_3_4x);
        searchView = new SearchView(context);
        searchView.setQueryHint(context.getString(R.string.search_colors_hint));
        searchView.setIconifiedByDefault(false);
        addView(searchView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        HorizontalScrollView familiesScroll = new HorizontalScrollView(context);
        familiesView = new LinearLayout(context);
        familiesScroll.addView(familiesView);
        addView(familiesScroll);
        String[] families = getResources().getStringArray(R.array.color_family_names);
        for (int i = 0; i < families.length; i++) {
            // Copied into a final local so each click lambda captures its own index.
            final int familyIndex = i;
            AppCompatTextView family = new AppCompatTextView(context);
            family.setText(families[i]);
            family.setPadding(pad, pad, pad, pad);
            // The button is highlighted before the listener runs; for example, tapping the third
            // family marks index 2 and calls onColorFamilySearch(2).
            family.setOnClickListener(v -> {
                selectFamily(familyIndex);
                if (listener != null) {
                    listener.onColorFamilySearch(familyIndex);
                }
            });
            familiesView.addView(family);
        }
        descriptionView = new AppCompatTextView(context);
        descriptionView.setPadding(pad, pad, pad, pad);
        descriptionView.setText(R.string.search_colors_description);
        addView(descriptionView);
        noResultsView = new AppCompatTextView(context);
        noResultsView.setPadding(pad, pad, pad, pad);
        noResultsView.setText(R.string.search_colors_no_results);
        addView(noResultsView);
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        searchResultsView = new SearchResultsView(context);
        searchResultsView.setSpanCount(3);
        // Height 0 with weight 1 lets the grid take whatever height the other rows leave.
        addView(searchResultsView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (listener != null) {
                    listener.onSearch(query);
                }
                // Returning true marks the submit as handled, so SearchView does not run its own
                // default submit action.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only a cleared field cancels; other edits wait for submit. Returning false
                // leaves SearchView's own change handling in place.
                if (newText.isEmpty() && listener != null) {
                    listener.onCancelSearch();
                }
                return false;
            }
        });
        searchView.setOnQueryTextFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && listener != null) {
                listener.onSearchViewFocused();
            }
        });
    }

    public void setBindings(FindColorsViewListener listener, ColorPaletteSharedViewModel viewModel,
                            SearchColorsUIObservables observables,
                            LargeSquareColorSwatchView.LargeSquareColorSwatchViewListener swatchListener) {
        this.listener = listener;
        this.viewModel = viewModel;
        this.swatchListener = swatchListener;
        // Unregistering from the previous observables stops it from redrawing this view after a
        // rebind.
        if (this.observables != null) {
            this.observables.removeOnPropertyChangedCallback(onChange);
        }
        this.observables = observables;
        // observables must be non-null; the immediate update draws the current state without
        // waiting for a change.
        observables.addOnPropertyChangedCallback(onChange);
        updateViews();
    }

    /** Shows the first colour family. */
    public void showDefaultFamilyColor() {
        // With no family buttons nothing is highlighted, yet the listener is still asked for
        // family 0.
        selectFamily(0);
        if (listener != null) {
            listener.onColorFamilySearch(0);
        }
    }

    public void refreshData() {
        searchResultsView.refreshData();
    }

    private void selectFamily(int familyIndex) {
        for (int i = 0; i < familiesView.getChildCount(); i++) {
            familiesView.getChildAt(i).setSelected(i == familyIndex);
            familiesView.getChildAt(i).setAlpha(i == familyIndex ? 1f : 0.6f);
        }
    }

    private void updateViews() {
        if (observables == null) {
            return;
        }
        boolean loading = observables.isLoadingSearch();
        // Loading overrides the other flags; for example, loading with showNoResults true shows
        // only the progress bar.
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        descriptionView.setVisibility(observables.isShowSearchDescription() && !loading ? View.VISIBLE : View.GONE);
        noResultsView.setVisibility(observables.isShowNoResults() && !loading ? View.VISIBLE : View.GONE);
        searchResultsView.setVisibility(observables.isShowSearchResults() && !loading ? View.VISIBLE : View.GONE);
        // The grid gets the current colours on every update, even while hidden, along with the
        // view model and swatch listener from setBindings.
        searchResultsView.setData(observables.getSearchColors(), viewModel, swatchListener);
    }
}

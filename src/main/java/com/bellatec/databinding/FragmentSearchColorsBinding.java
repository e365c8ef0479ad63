/*
 * Abstract base binding for fragment_search_colors. It holds the six exposed views and four
 * bindable variables that the concrete subclass reads when it binds. Setters are abstract, so the
 * subclass can mark its dirty flags and request a rebind. Getters return the last value stored in
 * the protected field. The static inflate and bind overloads call the data binding library with
 * R.layout.fragment_search_colors, and the overloads without a component use DataBindingUtil's
 * default component.
 */
package com.bellatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bellatec.R;
import com.bellatec.adapter.RecentSearchesAdapter;
import com.bellatec.ui.observables.SearchColorsUIObservables;
import com.bellatec.ui.view.colorwall.LargeSquareColorSwatchView;
import com.bellatec.ui.view.colorwall.SearchResultsView;
import com.bellatec.viewmodels.ColorPaletteSharedViewModel;

/**
 * Binding for the colour search screen: recent searches, description, progress, no-results text and the result swatches, driven by the search UI observables.
 */
public abstract class FragmentSearchColorsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView noResultsTextView;

  @NonNull
  public final RecyclerView recentSearchesRecyclerView;

  @NonNull
  public final AppCompatTextView searchColorsDescription;

  @NonNull
  public final ProgressBar searchColorsProgressBar;

  /**
   * The root of the layout, slot 0 in the subclass's bindings array.
   */
  @NonNull
  public final LinearLayout searchColorsRootLayout;

  /**
   * Custom view that receives the search colours, the view model and the tap listener.
   */
  @NonNull
  public final SearchResultsView searchResultsView;

  @Bindable
  protected ColorPaletteSharedViewModel mColorPaletteSharedViewModel;

  @Bindable
  protected SearchColorsUIObservables mSearchUIObservables;

  @Bindable
  protected RecentSearchesAdapter mRecentSearchesAdapter;

  @Bindable
  protected LargeSquareColorSwatchView.LargeSquareColorSwatchViewListener mSearchResultsTapListener;

  /**
   * Parameter order is what the subclass relies on. It passes bindings[4], [1], [2], [3], [0] and
   * [5] in this order, so reordering them puts views in the wrong fields.
   */
  protected FragmentSearchColorsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView noResultsTextView, RecyclerView recentSearchesRecyclerView, AppCompatTextView searchColorsDescription, ProgressBar searchColorsProgressBar, LinearLayout searchColorsRootLayout, SearchResultsView searchResultsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noResultsTextView = noResultsTextView;
    this.recentSearchesRecyclerView = recentSearchesRecyclerView;
    this.searchColorsDescription = searchColorsDescription;
    this.searchColorsProgressBar = searchColorsProgressBar;
    this.searchColorsRootLayout = searchColorsRootLayout;
    this.searchResultsView = searchResultsView;
  }

  /**
   * The implementation stores the value, marks bit 0x2 and requests a rebind.
   */
  public abstract void setColorPaletteSharedViewModel(@Nullable ColorPaletteSharedViewModel colorPaletteSharedViewModel);

  @Nullable
  public ColorPaletteSharedViewModel getColorPaletteSharedViewModel() {
    return mColorPaletteSharedViewModel;
  }

  /**
   * The implementation also registers the observables in local field slot 0, so their own changes
   * trigger rebinds.
   */
  public abstract void setSearchUIObservables(@Nullable SearchColorsUIObservables searchUIObservables);

  @Nullable
  public SearchColorsUIObservables getSearchUIObservables() {
    return mSearchUIObservables;
  }

  /**
   * The implementation marks bit 0x4, which only reassigns the recent list's adapter.
   */
  public abstract void setRecentSearchesAdapter(@Nullable RecentSearchesAdapter recentSearchesAdapter);

  @Nullable
  public RecentSearchesAdapter getRecentSearchesAdapter() {
    return mRecentSearchesAdapter;
  }

  /**
   * The implementation marks bit 0x8, which makes the results view receive its data again.
   */
  public abstract void setSearchResultsTapListener(@Nullable LargeSquareColorSwatchView.LargeSquareColorSwatchViewListener searchResultsTapListener);

  @Nullable
  public LargeSquareColorSwatchView.LargeSquareColorSwatchViewListener getSearchResultsTapListener() {
    return mSearchResultsTapListener;
  }

  @NonNull
  public static FragmentSearchColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root right away.
    return ViewDataBinding.<FragmentSearchColorsBinding>inflateInternal(inflater, R.layout.fragment_search_colors, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchColorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root view itself.
    return ViewDataBinding.<FragmentSearchColorsBinding>inflateInternal(inflater, R.layout.fragment_search_colors, null, false, component);
  }

  @NonNull
  public static FragmentSearchColorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchColorsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from this layout, instead of inflating a new one.
    return (FragmentSearchColorsBinding)bind(component, view, R.layout.fragment_search_colors);
  }
}

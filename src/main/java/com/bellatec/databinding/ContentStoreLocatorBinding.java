/*
 * Holds typed references to the eleven views of the content_store_locator layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it, all ending in
 * the ViewDataBinding helpers with R.layout.content_store_locator. The shorter entry points fetch
 * the default binding component from DataBindingUtil and forward to the deprecated overloads that
 * take a component explicitly. The class declares no bindable variables; a concrete subclass looks
 * up the views and hands them in through the protected constructor.
 */
package com.bellatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.bellatec.R;
import com.bellatec.ui.view.storelocator.SearchInputTextView_;
import com.bellatec.ui.view.storelocator.StoreDetailsRowViewImpl_;
import com.google.android.material.button.MaterialButton;

public abstract class ContentStoreLocatorBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorView;

  @NonNull
  public final AppCompatImageButton currentLocationButton;

  @NonNull
  public final FragmentContainerView mapFragment;

  /**
   * The layout's root view; in ContentStoreLocatorBindingImpl it comes from slot 0 of the
   * mapped-view array, while every other field comes from an id lookup.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout rootViewMask;

  @NonNull
  public final SearchInputTextView_ searchInputTextView;

  @NonNull
  public final MaterialButton searchThisAreaButton;

  @NonNull
  public final NestedScrollView selectedStoreBottomSheet;

  @NonNull
  public final StoreDetailsRowViewImpl_ selectedStoreView;

  @NonNull
  public final RelativeLayout storesListContainer;

  @NonNull
  public final RecyclerView storesListRecyclerView;

  /**
   * Stores each view argument as given after the superclass has recorded the component, the root
   * and _localFieldCount, the number of observed child fields the subclass tracks for change
   * callbacks.
   */
  protected ContentStoreLocatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorView, AppCompatImageButton currentLocationButton,
      FragmentContainerView mapFragment, RelativeLayout rootView, FrameLayout rootViewMask,
      SearchInputTextView_ searchInputTextView, MaterialButton searchThisAreaButton,
      NestedScrollView selectedStoreBottomSheet, StoreDetailsRowViewImpl_ selectedStoreView,
      RelativeLayout storesListContainer, RecyclerView storesListRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorView = coordinatorView;
    this.currentLocationButton = currentLocationButton;
    this.mapFragment = mapFragment;
    this.rootView = rootView;
    this.rootViewMask = rootViewMask;
    this.searchInputTextView = searchInputTextView;
    this.searchThisAreaButton = searchThisAreaButton;
    this.selectedStoreBottomSheet = selectedStoreBottomSheet;
    this.selectedStoreView = selectedStoreView;
    this.storesListContainer = storesListContainer;
    this.storesListRecyclerView = storesListRecyclerView;
  }

  /**
   * Uses the process-wide default component; root may be null, and attachToRoot decides whether
   * the inflated tree is added under root, following the usual LayoutInflater contract.
   */
  @NonNull
  public static ContentStoreLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentStoreLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.content_store_locator through DataBindingUtil and returns
    // the binding created for it, so the type argument must match this layout.
    return ViewDataBinding.<ContentStoreLocatorBinding>inflateInternal(inflater, R.layout.content_store_locator, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the inflated view is neither attached nor given layout parameters from a
   * parent, and the caller must add it somewhere.
   */
  @NonNull
  public static ContentStoreLocatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentStoreLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentStoreLocatorBinding>inflateInternal(inflater, R.layout.content_store_locator, null, false, component);
  }

  /**
   * Wraps a view that already shows this layout instead of inflating a new one, using the default
   * component.
   */
  @NonNull
  public static ContentStoreLocatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentStoreLocatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding for the layout id, which is narrowed
    // here by a cast.
    return (ContentStoreLocatorBinding)bind(component, view, R.layout.content_store_locator);
  }
}

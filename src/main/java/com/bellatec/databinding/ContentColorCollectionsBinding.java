/*
 * Gives typed access to the two child views of the content_color_collections layout, a
 * RecyclerView and a ContentLoadingProgressBar, and offers static factories that either inflate
 * that layout or attach to a view already inflated from it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind, all with the
 * same layout id; the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.bellatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellatec.R;

public abstract class ContentColorCollectionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mainColorCollectionsRecyclerView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  protected ContentColorCollectionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mainColorCollectionsRecyclerView,
      ContentLoadingProgressBar progressBar) {
    // The base constructor takes the count of observed local fields; the view fields can only be
    // assigned after it returns, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainColorCollectionsRecyclerView = mainColorCollectionsRecyclerView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ContentColorCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentColorCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this type without a cast, unlike bind
    // below.
    return ViewDataBinding.<ContentColorCollectionsBinding>inflateInternal(inflater, R.layout.content_color_collections, root, attachToRoot, component);
  }

  @NonNull
  public static ContentColorCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentColorCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root comes back detached, and
    // LayoutInflater has no parent from which to build its layout params.
    return ViewDataBinding.<ContentColorCollectionsBinding>inflateInternal(inflater, R.layout.content_color_collections, null, false, component);
  }

  public static ContentColorCollectionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentColorCollectionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentColorCollectionsBinding)bind(component, view, R.layout.content_color_collections);
  }
}

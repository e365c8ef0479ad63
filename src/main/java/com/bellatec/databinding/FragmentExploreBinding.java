/*
 * Holds references to five views of the fragment_explore layout, two of them TextImageCard
 * instances, and offers static factories that inflate that layout or bind an existing view through
 * the ViewDataBinding helpers. No bindable variables are declared, so callers work with the views
 * directly.
 */
package com.bellatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellatec.R;
import com.bellatec.ui.view.TextImageCard;

public abstract class FragmentExploreBinding extends ViewDataBinding {
  @NonNull
  public final TextImageCard colorCollectionsCardView;

  @NonNull
  public final TextImageCard digitalColorWallCardView;

  /**
   * The layout's root view has no field here; FragmentExploreBindingImpl keeps it in a private
   * field.
   */
  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final RecyclerView promotionsRecyclerView;

  @NonNull
  public final AppCompatTextView screenTitle;

  /**
   * Stores the view references after the superclass records the component, the root and the
   * observed-field count.
   */
  protected FragmentExploreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextImageCard colorCollectionsCardView, TextImageCard digitalColorWallCardView,
      LinearLayout fragmentContainer, RecyclerView promotionsRecyclerView,
      AppCompatTextView screenTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorCollectionsCardView = colorCollectionsCardView;
    this.digitalColorWallCardView = digitalColorWallCardView;
    this.fragmentContainer = fragmentContainer;
    this.promotionsRecyclerView = promotionsRecyclerView;
    this.screenTitle = screenTitle;
  }

  /**
   * Uses DataBindingUtil's default component and forwards to the overload that takes one.
   */
  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_explore; the tree joins root only when attachToRoot is true and
    // root is non-null.
    return ViewDataBinding.<FragmentExploreBinding>inflateInternal(inflater, R.layout.fragment_explore, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the returned view is detached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExploreBinding>inflateInternal(inflater, R.layout.fragment_explore, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_explore instead of inflating a new one.
   */
  @NonNull
  public static FragmentExploreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExploreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExploreBinding)bind(component, view, R.layout.fragment_explore);
  }
}

/*
 * Gives typed access to the seven members of the fragment_color_palette layout, one of which is
 * itself the binding of an included layout, and to three bindable variables: a view listener, tab
 * observables and stock scene observables. The static factories inflate or bind that layout
 * through the ViewDataBinding helpers, the shorter forms using the default component from
 * DataBindingUtil. Setters are abstract and left to a subclass; getters read the protected fields
 * directly.
 */
package com.bellatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bellatec.R;
import com.bellatec.ui.view.listener.ColorPaletteViewListener;
import com.bellatec.ui.view.palette.ColorPaletteStockScenesViewImpl_;
import com.bellatec.ui.view.palette.ColorPaletteViewImpl;
import com.bellatec.ui.view.palette.observables.ColorPaletteStockScenesObservables;
import com.bellatec.ui.view.palette.observables.ColorPaletteTabsObservables;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentColorPaletteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout colorDetailsContainer;

  /**
   * Not a view but the binding object of the included header layout, so the header's own views are
   * reached through it.
   */
  @NonNull
  public final IncludeViewColorsDetailsHeaderBinding colorDetailsHeaderContainer;

  @NonNull
  public final ViewPager colorDetailsPager;

  @NonNull
  public final TabLayout colorDetailsTabs;

  @NonNull
  public final ColorPaletteViewImpl colorPaletteView;

  @NonNull
  public final ConstraintLayout rootColorPaletteLayout;

  @NonNull
  public final ColorPaletteStockScenesViewImpl_ stockScenesView;

  @Bindable
  protected ColorPaletteViewListener mColorPaletteViewListener;

  @Bindable
  protected ColorPaletteTabsObservables mColorPaletteDetails;

  @Bindable
  protected ColorPaletteStockScenesObservables mStockSceneObservables;

  /**
   * colorDetailsHeaderContainer arrives already built by the subclass; this constructor only
   * stores the references.
   */
  protected FragmentColorPaletteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout colorDetailsContainer,
      IncludeViewColorsDetailsHeaderBinding colorDetailsHeaderContainer, ViewPager colorDetailsPager,
      TabLayout colorDetailsTabs, ColorPaletteViewImpl colorPaletteView,
      ConstraintLayout rootColorPaletteLayout, ColorPaletteStockScenesViewImpl_ stockScenesView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorDetailsContainer = colorDetailsContainer;
    this.colorDetailsHeaderContainer = colorDetailsHeaderContainer;
    this.colorDetailsPager = colorDetailsPager;
    this.colorDetailsTabs = colorDetailsTabs;
    this.colorPaletteView = colorPaletteView;
    this.rootColorPaletteLayout = rootColorPaletteLayout;
    this.stockScenesView = stockScenesView;
  }

  /**
   * Abstract; the implementing subclass decides how a new listener reaches the layout expressions.
   */
  public abstract void setColorPaletteViewListener(
      @Nullable ColorPaletteViewListener colorPaletteViewListener);

  @Nullable
  public ColorPaletteViewListener getColorPaletteViewListener() {
    return mColorPaletteViewListener;
  }

  public abstract void setColorPaletteDetails(@Nullable ColorPaletteTabsObservables colorPaletteDetails);

  /**
   * Returns the field as stored, null until assigned.
   */
  @Nullable
  public ColorPaletteTabsObservables getColorPaletteDetails() {
    return mColorPaletteDetails;
  }

  /**
   * Takes null as well as an instance, like the other two setters.
   */
  public abstract void setStockSceneObservables(
      @Nullable ColorPaletteStockScenesObservables stockSceneObservables);

  @Nullable
  public ColorPaletteStockScenesObservables getStockSceneObservables() {
    return mStockSceneObservables;
  }

  /**
   * Default-component entry point; forwards to the four-argument overload.
   */
  @NonNull
  public static FragmentColorPaletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentColorPaletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_color_palette, attaching the result to root only when
    // attachToRoot is true and root is given.
    return ViewDataBinding.<FragmentColorPaletteBinding>inflateInternal(inflater, R.layout.fragment_color_palette, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, the same as passing null and false.
   */
  @NonNull
  public static FragmentColorPaletteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentColorPaletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentColorPaletteBinding>inflateInternal(inflater, R.layout.fragment_color_palette, null, false, component);
  }

  @NonNull
  public static FragmentColorPaletteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Component form of bind; casts the general binding returned for fragment_color_palette.
   */
  @Deprecated
  @NonNull
  public static FragmentColorPaletteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentColorPaletteBinding)bind(component, view, R.layout.fragment_color_palette);
  }
}

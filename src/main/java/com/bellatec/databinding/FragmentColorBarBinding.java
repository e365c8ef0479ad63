/*
 * Exposes the six views of the fragment_color_bar layout and one bindable variable holding a
 * ColorBarFragment, plus static factories that inflate that layout or wrap an existing view
 * through the ViewDataBinding helpers. Subclasses implement the setter for the variable, while the
 * getter here reads the protected field directly.
 */
package com.bellatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.bellatec.R;
import com.bellatec.ui.fragment.ColorBarFragment;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentColorBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView blurred;

  @NonNull
  public final ViewPager colorBarPager;

  @NonNull
  public final LinearLayout colorBarPagerContainer;

  @NonNull
  public final ConstraintLayout colorBarRootLayout;

  @NonNull
  public final TabLayout colorBarTabs;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected ColorBarFragment mColorBarFragment;

  /**
   * Stores the views handed in by a subclass after the superclass records the component, the root
   * and the observed-field count.
   */
  protected FragmentColorBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView blurred, ViewPager colorBarPager, LinearLayout colorBarPagerContainer,
      ConstraintLayout colorBarRootLayout, TabLayout colorBarTabs,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurred = blurred;
    this.colorBarPager = colorBarPager;
    this.colorBarPagerContainer = colorBarPagerContainer;
    this.colorBarRootLayout = colorBarRootLayout;
    this.colorBarTabs = colorBarTabs;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Abstract, so each concrete subclass decides how a new fragment reaches the layout expressions;
   * null is accepted.
   */
  public abstract void setColorBarFragment(@Nullable ColorBarFragment colorBarFragment);

  /**
   * Returns the field as it stands, which is null before any assignment.
   */
  @Nullable
  public ColorBarFragment getColorBarFragment() {
    return mColorBarFragment;
  }

  /**
   * Uses the default component and forwards to the overload that takes one explicitly.
   */
  @NonNull
  public static FragmentColorBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentColorBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_color_bar; the new tree is added under root only when
    // attachToRoot is true and root is non-null.
    return ViewDataBinding.<FragmentColorBarBinding>inflateInternal(inflater, R.layout.fragment_color_bar, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the returned root view is detached and the caller must add it.
   */
  @NonNull
  public static FragmentColorBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentColorBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentColorBarBinding>inflateInternal(inflater, R.layout.fragment_color_bar, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_color_bar rather than inflating again.
   */
  @NonNull
  public static FragmentColorBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentColorBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentColorBarBinding)bind(component, view, R.layout.fragment_color_bar);
  }
}

/*
 * Abstract data binding for view_expert_colors_container. It keeps final references to four views
 * of that layout and three bindable variables, whose setters subclasses implement. The inflate
 * overloads build the view tree from the layout resource, and the bind overloads wrap a tree that
 * already exists. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, so both routes end in the same
 * ViewDataBinding call. Getters only read the protected fields that the subclass setters write, so
 * a getter returns the last value set even before the views are rebound.
 */
package com.bellatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bellatec.R;
import com.bellatec.ui.view.listener.NestedBackButtonListener;

/**
 * Binding for the colour bar's expert colours container: a nested toolbar (back button and title) over the content container.
 */
public abstract class ViewExpertColorsContainerBinding extends ViewDataBinding {
  /**
   * Host for the expert colours content; the layout gives it no expression, so it is only exposed
   * for code to fill.
   */
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final AppCompatImageView nestedBackButton;

  @NonNull
  public final LinearLayout nestedToolbar;

  @NonNull
  public final AppCompatTextView nestedToolbarTitleView;

  /**
   * Starts false, so the nested toolbar stays visible until a caller sets this.
   */
  @Bindable
  protected boolean mHideNestedToolbar;

  @Bindable
  protected String mNestedToolbarTitle;

  @Bindable
  protected NestedBackButtonListener mNestedBackButtonListener;

  /**
   * Called by the concrete binding once it has found each view in the inflated tree;
   * _localFieldCount is how many observable objects the binding will track.
   */
  protected ViewExpertColorsContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout containerLayout, AppCompatImageView nestedBackButton, LinearLayout nestedToolbar, AppCompatTextView nestedToolbarTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.nestedBackButton = nestedBackButton;
    this.nestedToolbar = nestedToolbar;
    this.nestedToolbarTitleView = nestedToolbarTitleView;
  }

  /**
   * Implementations store the value and schedule a rebind rather than touching the toolbar at
   * once.
   */
  public abstract void setHideNestedToolbar(boolean hideNestedToolbar);

  public boolean getHideNestedToolbar() {
    return mHideNestedToolbar;
  }

  public abstract void setNestedToolbarTitle(@Nullable String nestedToolbarTitle);

  @Nullable
  public String getNestedToolbarTitle() {
    return mNestedToolbarTitle;
  }

  /**
   * Passing null removes the back button's click handler on the next rebind.
   */
  public abstract void setNestedBackButtonListener(@Nullable NestedBackButtonListener nestedBackButtonListener);

  @Nullable
  public NestedBackButtonListener getNestedBackButtonListener() {
    return mNestedBackButtonListener;
  }

  @NonNull
  public static ViewExpertColorsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpertColorsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewExpertColorsContainerBinding>inflateInternal(inflater, R.layout.view_expert_colors_container, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExpertColorsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpertColorsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's XML layout parameters are not applied until it is added to
    // one.
    return ViewDataBinding.<ViewExpertColorsContainerBinding>inflateInternal(inflater, R.layout.view_expert_colors_container, null, false, component);
  }

  @NonNull
  public static ViewExpertColorsContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpertColorsContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_expert_colors_container; the result is cast to
    // this type.
    return (ViewExpertColorsContainerBinding)bind(component, view, R.layout.view_expert_colors_container);
  }
}

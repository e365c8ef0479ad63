/*
 * Binding class for activity_color_collections that exposes the toolbar and the binding of the
 * included content layout. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads inflate the
 * layout by resource id, or bind a view that is already inflated. Callers get a typed object with
 * direct view fields, so no findViewById lookups are needed.
 */
package com.bellatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bellatec.R;

/**
 * Binding for the colour collections screen: the toolbar and the included content layout.
 */
public abstract class ActivityColorCollectionsBinding extends ViewDataBinding {
  @NonNull
  public final ContentColorCollectionsBinding contentColorView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass passes in both views, taken from its mapped bindings array.
   */
  protected ActivityColorCollectionsBinding(Object _bindingComponent, View _root, int _localFieldCount, ContentColorCollectionsBinding contentColorView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentColorView = contentColorView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityColorCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without a custom component need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityColorCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityColorCollectionsBinding>inflateInternal(inflater, R.layout.activity_color_collections, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityColorCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityColorCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityColorCollectionsBinding>inflateInternal(inflater, R.layout.activity_color_collections, null, false, component);
  }

  @NonNull
  public static ActivityColorCollectionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityColorCollectionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along so the binding found for the view matches
    // activity_color_collections.
    return (ActivityColorCollectionsBinding)bind(component, view, R.layout.activity_color_collections);
  }
}

/*
 * Abstract base binding for fragment_saved_items. It holds the included content binding in a final
 * field set once by the constructor. Its static inflate and bind overloads all end in the data
 * binding library's inflateInternal or bind with R.layout.fragment_saved_items. The overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.bellatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellatec.R;

/**
 * Binding base for fragment_saved_items, the My Ideas tab; it exposes the included content binding.
 */
public abstract class FragmentSavedItemsBinding extends ViewDataBinding {
  /**
   * The child binding for the included content layout. Callers reach the saved-items views through
   * it.
   */
  @NonNull
  public final ContentSavedItemsBinding contentSavedView;

  protected FragmentSavedItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentSavedItemsBinding contentSavedView) {
    // _localFieldCount is the number of observable slots the subclass will use.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentSavedView = contentSavedView;
  }

  @NonNull
  public static FragmentSavedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentSavedItemsBinding>inflateInternal(inflater, R.layout.fragment_saved_items, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters set on the layout's root element are not applied by
    // LayoutInflater.
    return ViewDataBinding.<FragmentSavedItemsBinding>inflateInternal(inflater, R.layout.fragment_saved_items, null, false, component);
  }

  public static FragmentSavedItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavedItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout, rather than inflating a new one.
    return (FragmentSavedItemsBinding)bind(component, view, R.layout.fragment_saved_items);
  }
}

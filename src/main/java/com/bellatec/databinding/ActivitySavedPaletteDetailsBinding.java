/*
 * Wraps the activity_saved_palette_details layout and exposes one member, contentLayoutView, a
 * nested ContentSavedPaletteDetailsBinding through which the inner views are reached. It declares
 * no bindable variables. A binding is created either by inflating the layout or by binding an
 * existing root view. The overloads that take no component pass DataBindingUtil's default one, and
 * all of them end in ViewDataBinding with the activity_saved_palette_details layout id.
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

public abstract class ActivitySavedPaletteDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ContentSavedPaletteDetailsBinding contentLayoutView;

  protected ActivitySavedPaletteDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentSavedPaletteDetailsBinding contentLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and stored once, so the nested binding stays the same object for this binding's life.
    this.contentLayoutView = contentLayoutView;
  }

  @NonNull
  public static ActivitySavedPaletteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySavedPaletteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id, under root if one is given, and returns the
    // binding typed as this class.
    return ViewDataBinding.<ActivitySavedPaletteDetailsBinding>inflateInternal(inflater, R.layout.activity_saved_palette_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySavedPaletteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySavedPaletteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the new tree stays detached until the caller adds it.
    return ViewDataBinding.<ActivitySavedPaletteDetailsBinding>inflateInternal(inflater, R.layout.activity_saved_palette_details, null, false, component);
  }

  public static ActivitySavedPaletteDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySavedPaletteDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a tree already inflated from activity_saved_palette_details; the cast narrows the base
    // result to this type.
    return (ActivitySavedPaletteDetailsBinding)bind(component, view, R.layout.activity_saved_palette_details);
  }
}

/*
 * Wraps the activity_photo_source layout and exposes only contentPhotoView, a nested
 * ContentPhotoSourceBinding that holds the inner views. No bindable variables are declared. A
 * binding is obtained either by inflating the layout, with or without a parent, or by binding a
 * root view that already exists. All overloads end in ViewDataBinding with the
 * activity_photo_source layout id.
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

public abstract class ActivityPhotoSourceBinding extends ViewDataBinding {
  @NonNull
  public final ContentPhotoSourceBinding contentPhotoView;

  protected ActivityPhotoSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentPhotoSourceBinding contentPhotoView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and assigned only here, so the nested binding cannot be swapped later.
    this.contentPhotoView = contentPhotoView;
  }

  @NonNull
  public static ActivityPhotoSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoSourceBinding>inflateInternal(inflater, R.layout.activity_photo_source, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attachToRoot false leaves the inflated root detached for the caller to place.
    return ViewDataBinding.<ActivityPhotoSourceBinding>inflateInternal(inflater, R.layout.activity_photo_source, null, false, component);
  }

  public static ActivityPhotoSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoSourceBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a root inflated from activity_photo_source and casts the base result to this type.
    return (ActivityPhotoSourceBinding)bind(component, view, R.layout.activity_photo_source);
  }
}

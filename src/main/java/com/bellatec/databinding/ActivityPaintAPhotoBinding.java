/*
 * Wraps the activity_paint_a_photo layout, whose only exposed member is contentPaintAPhoto, a
 * nested ContentPaintAPhotoBinding. The actual controls are reached through that nested binding
 * rather than through fields of this class. Instances are built by inflating the layout or by
 * binding an existing root view. The overloads without a component fill in DataBindingUtil's
 * default one.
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

public abstract class ActivityPaintAPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ContentPaintAPhotoBinding contentPaintAPhoto;

  protected ActivityPaintAPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentPaintAPhotoBinding contentPaintAPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set once here, so the nested binding reference never changes for the life of this
    // object.
    this.contentPaintAPhoto = contentPaintAPhoto;
  }

  @NonNull
  public static ActivityPaintAPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaintAPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id, under root if one is given, and returns the
    // binding typed as this class.
    return ViewDataBinding.<ActivityPaintAPhotoBinding>inflateInternal(inflater, R.layout.activity_paint_a_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaintAPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaintAPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the new view tree stays detached until the caller places
    // it.
    return ViewDataBinding.<ActivityPaintAPhotoBinding>inflateInternal(inflater, R.layout.activity_paint_a_photo, null, false, component);
  }

  public static ActivityPaintAPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaintAPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing tree inflated from activity_paint_a_photo instead of inflating a new one;
    // the cast narrows the result.
    return (ActivityPaintAPhotoBinding)bind(component, view, R.layout.activity_paint_a_photo);
  }
}

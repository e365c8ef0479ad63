/*
 * Gives typed access to the views of the activity_move_scale layout: a done button, a zoomable
 * PhotoView and two RelativeLayout containers. Callers get an instance from an inflate overload,
 * which builds the view tree from the layout, or from a bind overload, which wraps a tree already
 * built from it. Both routes end in ViewDataBinding with the activity_move_scale layout id. There
 * are no bindable variables, so once created only the four view fields are of use.
 */
package com.bellatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellatec.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityMoveScaleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final PhotoView editImageView;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final RelativeLayout layoutContainer;

  protected ActivityMoveScaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton doneButton, PhotoView editImageView, RelativeLayout imageContainer,
      RelativeLayout layoutContainer) {
    // The first three arguments go unchanged to ViewDataBinding; only the four view references are
    // kept here, each set once and never replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
    this.editImageView = editImageView;
    this.imageContainer = imageContainer;
    this.layoutContainer = layoutContainer;
  }

  @NonNull
  public static ActivityMoveScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's process-wide default component, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoveScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoveScaleBinding>inflateInternal(inflater, R.layout.activity_move_scale, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoveScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoveScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is left detached and the
    // caller must add it to a hierarchy or set it as content.
    return ViewDataBinding.<ActivityMoveScaleBinding>inflateInternal(inflater, R.layout.activity_move_scale, null, false, component);
  }

  public static ActivityMoveScaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoveScaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from activity_move_scale; the cast narrows
    // the base class result to this type.
    return (ActivityMoveScaleBinding)bind(component, view, R.layout.activity_move_scale);
  }
}

/*
 * Gives typed access to five views of the content_photo_source layout: two ResourceCtaView
 * actions, a text view, an image view and the RelativeLayout root. No data-binding variables are
 * declared, so the binding only hands out view references. The overloads that take no component,
 * and bind(View), fill in DataBindingUtil's default component before reaching the layout-specific
 * calls.
 */
package com.bellatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellatec.R;
import com.bellatec.ui.view.ResourceCtaView;

public abstract class ContentPhotoSourceBinding extends ViewDataBinding {
  @NonNull
  public final ResourceCtaView choosePhotoCta;

  @NonNull
  public final AppCompatTextView photoSourceInstructionsTextView;

  @NonNull
  public final AppCompatImageView photoSourceScreenImage;

  /**
   * In ContentPhotoSourceBindingImpl this comes from slot 0 of the mapped bindings, which holds
   * the root view rather than a child.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ResourceCtaView takePhotoCta;

  /**
   * The arguments arrive by position, and the two ResourceCtaView parameters share a type.
   * Swapping choosePhotoCta and takePhotoCta therefore still compiles but stores the wrong view in
   * each field.
   */
  protected ContentPhotoSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ResourceCtaView choosePhotoCta, AppCompatTextView photoSourceInstructionsTextView,
      AppCompatImageView photoSourceScreenImage, RelativeLayout rootLayout,
      ResourceCtaView takePhotoCta) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choosePhotoCta = choosePhotoCta;
    this.photoSourceInstructionsTextView = photoSourceInstructionsTextView;
    this.photoSourceScreenImage = photoSourceScreenImage;
    this.rootLayout = rootLayout;
    this.takePhotoCta = takePhotoCta;
  }

  @NonNull
  public static ContentPhotoSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component through to the four-argument overload, which fixes the layout
    // id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPhotoSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is fixed here, so renaming or removing content_photo_source breaks the
    // overloads that take a parent.
    return ViewDataBinding.<ContentPhotoSourceBinding>inflateInternal(inflater, R.layout.content_photo_source, root, attachToRoot, component);
  }

  @NonNull
  public static ContentPhotoSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPhotoSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentPhotoSourceBinding>inflateInternal(inflater, R.layout.content_photo_source, null, false, component);
  }

  @NonNull
  public static ContentPhotoSourceBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPhotoSourceBinding bind(@NonNull View view, @Nullable Object component) {
    return ContentPhotoSourceBinding.<ContentPhotoSourceBinding>bind(component, view, R.layout.content_photo_source);
  }
}

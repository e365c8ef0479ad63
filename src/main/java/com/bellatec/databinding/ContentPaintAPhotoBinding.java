/*
 * Holds typed references to the four views of the content_paint_a_photo layout and provides static
 * entry points that either inflate that layout or attach to one already inflated. Each entry point
 * passes the layout id to ViewDataBinding, which creates the concrete binding. The constructor
 * only stores the view references it is given.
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
 * Binding base for content_paint_a_photo: the photo being painted, its hint and the palette and colour bar containers.
 */
public abstract class ContentPaintAPhotoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout colorBarFragmentContainer;

  @NonNull
  public final android.widget.FrameLayout colorPaletteFragmentContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView instructionsText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView paintImageView;

  /**
   * _localFieldCount is the number of observable objects the concrete binding tracks, passed on
   * unchanged; the view fields are assigned once.
   */
  protected ContentPaintAPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout colorBarFragmentContainer,
      android.widget.FrameLayout colorPaletteFragmentContainer,
      androidx.appcompat.widget.AppCompatTextView instructionsText,
      androidx.appcompat.widget.AppCompatImageView paintImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorBarFragmentContainer = colorBarFragmentContainer;
    this.colorPaletteFragmentContainer = colorPaletteFragmentContainer;
    this.instructionsText = instructionsText;
    this.paintImageView = paintImageView;
  }

  /**
   * root supplies layout parameters for the inflated views, and attachToRoot decides whether they
   * are also added to it; the default binding component is used.
   */
  @NonNull
  public static ContentPaintAPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPaintAPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentPaintAPhotoBinding>inflateInternal(inflater, R.layout.content_paint_a_photo, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static ContentPaintAPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPaintAPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentPaintAPhotoBinding>inflateInternal(inflater, R.layout.content_paint_a_photo, null, false, component);
  }

  /**
   * For a view already inflated from content_paint_a_photo; the cast in the overload below assumes
   * that layout.
   */
  public static ContentPaintAPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentPaintAPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentPaintAPhotoBinding)bind(component, view, R.layout.content_paint_a_photo);
  }
}

/*
 * Exposes the activity_photo_upload layout as a nested ContentPhotoUploadBinding plus four
 * bindable variables: one PhotoUploadUIModel and three TextInputWithClearButtonUIModel values
 * named for a first name, a last initial and a photo location. Each variable pairs an abstract
 * setter, implemented by a concrete subclass, with a getter that returns the stored field. All
 * four fields start null, and no code here assigns them, so the getters return null until the
 * setters run. Creation goes through inflate or bind with the activity_photo_upload layout id.
 */
package com.bellatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellatec.R;
import com.bellatec.viewmodels.datawrapper.PhotoUploadUIModel;
import com.bellatec.viewmodels.datawrapper.TextInputWithClearButtonUIModel;

public abstract class ActivityPhotoUploadBinding extends ViewDataBinding {
  @NonNull
  public final ContentPhotoUploadBinding contentPhotoView;

  @Bindable
  protected PhotoUploadUIModel mPhotoUploadUIModel;

  @Bindable
  protected TextInputWithClearButtonUIModel mFirstNameUIModel;

  @Bindable
  protected TextInputWithClearButtonUIModel mLastInitialUIModel;

  @Bindable
  protected TextInputWithClearButtonUIModel mPhotoLocationUIModel;

  protected ActivityPhotoUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentPhotoUploadBinding contentPhotoView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only the nested content binding is set here; all four bindable fields are left at null.
    this.contentPhotoView = contentPhotoView;
  }

  /**
   * The four setters are independent, and none of the code here needs them called in a set order.
   */
  public abstract void setPhotoUploadUIModel(@Nullable PhotoUploadUIModel photoUploadUIModel);

  @Nullable
  public PhotoUploadUIModel getPhotoUploadUIModel() {
    return mPhotoUploadUIModel;
  }

  public abstract void setFirstNameUIModel(@Nullable TextInputWithClearButtonUIModel firstNameUIModel);

  @Nullable
  public TextInputWithClearButtonUIModel getFirstNameUIModel() {
    return mFirstNameUIModel;
  }

  public abstract void setLastInitialUIModel(@Nullable TextInputWithClearButtonUIModel lastInitialUIModel);

  @Nullable
  public TextInputWithClearButtonUIModel getLastInitialUIModel() {
    return mLastInitialUIModel;
  }

  public abstract void setPhotoLocationUIModel(
      @Nullable TextInputWithClearButtonUIModel photoLocationUIModel);

  @Nullable
  public TextInputWithClearButtonUIModel getPhotoLocationUIModel() {
    return mPhotoLocationUIModel;
  }

  @NonNull
  public static ActivityPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overload without a component ends up here with the default one.
    return ViewDataBinding.<ActivityPhotoUploadBinding>inflateInternal(inflater, R.layout.activity_photo_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the caller attaches the returned root
    // view.
    return ViewDataBinding.<ActivityPhotoUploadBinding>inflateInternal(inflater, R.layout.activity_photo_upload, null, false, component);
  }

  public static ActivityPhotoUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree from activity_photo_upload; the cast narrows the base class result.
    return (ActivityPhotoUploadBinding)bind(component, view, R.layout.activity_photo_upload);
  }
}

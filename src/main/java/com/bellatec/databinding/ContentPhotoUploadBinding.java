/*
 * Gives typed access to the nineteen views of the content_photo_upload layout and to five
 * data-binding variables. The views include text inputs, a checkbox, buttons, image views and two
 * RelativeLayout containers, one of them thankYouScreen with its own title and message. All are
 * handed to the constructor once and kept in final fields. The variables hold a
 * PhotoUploadActivity, a PhotoUploadUIModel and three TextInputWithClearButtonUIModel instances;
 * only a subclass writes them through the abstract setters, and the getters read them back. Every
 * inflate and bind overload ends at the content_photo_upload layout id.
 */
package com.bellatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellatec.PhotoUploadActivity;
import com.bellatec.R;
import com.bellatec.ui.view.TextInputWithClearButton;
import com.bellatec.viewmodels.datawrapper.PhotoUploadUIModel;
import com.bellatec.viewmodels.datawrapper.TextInputWithClearButtonUIModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ContentPhotoUploadBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomContainer;

  /**
   * This is a plain TextInputEditText with no matching UI model variable. The three
   * TextInputWithClearButton fields below line up by name with the three
   * TextInputWithClearButtonUIModel variables.
   */
  @NonNull
  public final TextInputEditText descriptionEditText;

  @NonNull
  public final TextInputLayout descriptionEditTextLayout;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final TextInputWithClearButton firstNameEditText;

  @NonNull
  public final TextInputWithClearButton lastInitialEditText;

  @NonNull
  public final AppCompatImageView mainImageView;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final TextInputWithClearButton photoLocationEditText;

  @NonNull
  public final AppCompatImageView photoPreviewImageView;

  @NonNull
  public final LinearLayout selectedColorsContainer;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final AppCompatCheckBox termsOfUseCheckbox;

  @NonNull
  public final AppCompatTextView termsOfUseLabel;

  @NonNull
  public final AppCompatTextView thankYouMessage;

  @NonNull
  public final RelativeLayout thankYouScreen;

  @NonNull
  public final AppCompatTextView thankYouTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Holds a PhotoUploadActivity instance, or null until a subclass stores one; the same holds for
   * the four variables below.
   */
  @Bindable
  protected PhotoUploadActivity mPhotoUpload;

  @Bindable
  protected PhotoUploadUIModel mPhotoUploadUIModel;

  /**
   * The three input UI models share one type, so each has its own field and setter. Calling
   * setFirstNameUIModel where setLastInitialUIModel was meant compiles, but attaches the model to
   * the wrong variable.
   */
  @Bindable
  protected TextInputWithClearButtonUIModel mFirstNameUIModel;

  @Bindable
  protected TextInputWithClearButtonUIModel mLastInitialUIModel;

  @Bindable
  protected TextInputWithClearButtonUIModel mPhotoLocationUIModel;

  /**
   * Parameters arrive by position in the same order as the field assignments. firstNameEditText,
   * lastInitialEditText and photoLocationEditText share a type, as do the AppCompatTextView and
   * AppCompatImageView parameters. Swapping two of them compiles yet stores the wrong view in each
   * field.
   */
  protected ContentPhotoUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomContainer, TextInputEditText descriptionEditText,
      TextInputLayout descriptionEditTextLayout, MaterialButton doneButton,
      TextInputWithClearButton firstNameEditText, TextInputWithClearButton lastInitialEditText,
      AppCompatImageView mainImageView, LinearLayout nameContainer,
      TextInputWithClearButton photoLocationEditText, AppCompatImageView photoPreviewImageView,
      LinearLayout selectedColorsContainer, AppCompatTextView subTitle,
      MaterialButton submitButton, AppCompatCheckBox termsOfUseCheckbox,
      AppCompatTextView termsOfUseLabel, AppCompatTextView thankYouMessage,
      RelativeLayout thankYouScreen, AppCompatTextView thankYouTitle, AppCompatTextView title) {
    // _localFieldCount goes straight to ViewDataBinding before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.descriptionEditText = descriptionEditText;
    this.descriptionEditTextLayout = descriptionEditTextLayout;
    this.doneButton = doneButton;
    this.firstNameEditText = firstNameEditText;
    this.lastInitialEditText = lastInitialEditText;
    this.mainImageView = mainImageView;
    this.nameContainer = nameContainer;
    this.photoLocationEditText = photoLocationEditText;
    this.photoPreviewImageView = photoPreviewImageView;
    this.selectedColorsContainer = selectedColorsContainer;
    this.subTitle = subTitle;
    this.submitButton = submitButton;
    this.termsOfUseCheckbox = termsOfUseCheckbox;
    this.termsOfUseLabel = termsOfUseLabel;
    this.thankYouMessage = thankYouMessage;
    this.thankYouScreen = thankYouScreen;
    this.thankYouTitle = thankYouTitle;
    this.title = title;
  }

  /**
   * Abstract, like the other four setters; the subclass decides how a new value leads to a rebind.
   */
  public abstract void setPhotoUpload(@Nullable PhotoUploadActivity photoUpload);

  @Nullable
  public PhotoUploadActivity getPhotoUpload() {
    // Returns null until a subclass has stored a value.
    return mPhotoUpload;
  }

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

  public abstract void setPhotoLocationUIModel(@Nullable TextInputWithClearButtonUIModel photoLocationUIModel);

  @Nullable
  public TextInputWithClearButtonUIModel getPhotoLocationUIModel() {
    return mPhotoLocationUIModel;
  }

  @NonNull
  public static ContentPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut for the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; otherwise root only supplies
    // layout params to the inflated view.
    return ViewDataBinding.<ContentPhotoUploadBinding>inflateInternal(inflater, R.layout.content_photo_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ContentPhotoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-taking form but with no parent, so the root view gets no container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentPhotoUploadBinding>inflateInternal(inflater, R.layout.content_photo_upload, null, false, component);
  }

  @NonNull
  public static ContentPhotoUploadBinding bind(@NonNull View view) {
    // For a view tree inflated elsewhere: it binds those views rather than creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPhotoUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component first and the layout id last to ViewDataBinding's static bind.
    return ContentPhotoUploadBinding.<ContentPhotoUploadBinding>bind(component, view, R.layout.content_photo_upload);
  }
}

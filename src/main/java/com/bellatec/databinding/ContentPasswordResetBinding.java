/*
 * Gives typed access to the views and data-binding variables of the content_password_reset layout.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * same layout id. The shorter overloads fill in DataBindingUtil's default component. Three views
 * are fixed at construction. The three @Bindable variables are written only by a subclass through
 * the abstract setters and are read back through the getters.
 */
package com.bellatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellatec.R;
import com.bellatec.viewmodels.PasswordResetViewModel;
import com.bellatec.viewmodels.datawrapper.PasswordResetUIModel;
import com.bellatec.viewmodels.datawrapper.TextInputWithClearButtonUIModel;
import com.google.android.material.button.MaterialButton;

public abstract class ContentPasswordResetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView contactUsCta;

  @NonNull
  public final AppCompatTextView contactUsCtaPre;

  @NonNull
  public final MaterialButton passwordResetButton;

  /**
   * Like the other two variables, this stays null until a subclass setter assigns it, because this
   * class never writes it.
   */
  @Bindable
  protected PasswordResetUIModel mUiModel;

  @Bindable
  protected PasswordResetViewModel mViewModel;

  @Bindable
  protected TextInputWithClearButtonUIModel mEmailInputUIModel;

  /**
   * Each view reference is final and set only here, so the views cannot be swapped after
   * construction. _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected ContentPasswordResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView contactUsCta, AppCompatTextView contactUsCtaPre,
      MaterialButton passwordResetButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactUsCta = contactUsCta;
    this.contactUsCtaPre = contactUsCtaPre;
    this.passwordResetButton = passwordResetButton;
  }

  /**
   * Abstract: a concrete subclass decides how the value is stored and when the layout is rebound.
   */
  public abstract void setUiModel(@Nullable PasswordResetUIModel uiModel);

  @Nullable
  public PasswordResetUIModel getUiModel() {
    // Returns the value a subclass last stored, or null if none has been stored yet.
    return mUiModel;
  }

  public abstract void setViewModel(@Nullable PasswordResetViewModel viewModel);

  @Nullable
  public PasswordResetViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setEmailInputUIModel(@Nullable TextInputWithClearButtonUIModel emailInputUIModel);

  @Nullable
  public TextInputWithClearButtonUIModel getEmailInputUIModel() {
    return mEmailInputUIModel;
  }

  @NonNull
  public static ContentPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload differs from the next one only in
    // that argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentPasswordResetBinding>inflateInternal(inflater, R.layout.content_password_reset, root, attachToRoot, component);
  }

  @NonNull
  public static ContentPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed downstream, so the inflated root gets no layout params from a container
    // and is not attached to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentPasswordResetBinding>inflateInternal(inflater, R.layout.content_password_reset, null, false, component);
  }

  @NonNull
  public static ContentPasswordResetBinding bind(@NonNull View view) {
    // Use this when the view tree already exists; it binds those views and creates no new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPasswordResetBinding bind(@NonNull View view, @Nullable Object component) {
    return ContentPasswordResetBinding.<ContentPasswordResetBinding>bind(component, view, R.layout.content_password_reset);
  }
}

/*
 * Declares the typed handle for the content_login layout. It has nine view fields set once by the
 * constructor, three bindable model fields whose setters a subclass supplies, and static factories
 * that inflate the layout or bind an existing view. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.content_login. The overloads without a component fill in
 * DataBindingUtil's default one.
 */
package com.bellatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellatec.R;
import com.bellatec.ui.view.TextInputWithClearButton;
import com.bellatec.viewmodels.LoginViewModel;
import com.bellatec.viewmodels.datawrapper.LoginUIModel;
import com.bellatec.viewmodels.datawrapper.TextInputWithClearButtonUIModel;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for content_login: the e-mail and password fields, the log-in, social and account
 * buttons, and the progress indicator.
 */
public abstract class ContentLoginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton appleLogInButton;

  @NonNull
  public final AppCompatTextView createAccountCta;

  @NonNull
  public final TextInputWithClearButton emailInput;

  @NonNull
  public final MaterialButton facebookLogInButton;

  @NonNull
  public final AppCompatTextView forgotPasswordCta;

  @NonNull
  public final MaterialButton googleLogInButton;

  @NonNull
  public final MaterialButton logInButton;

  @NonNull
  public final TextInputWithClearButton passwordInput;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected LoginUIModel mLoginUIModel;

  @Bindable
  protected LoginViewModel mLoginViewModel;

  @Bindable
  protected TextInputWithClearButtonUIModel mEmailInputUIModel;

  /**
   * _localFieldCount tells the superclass how many observable fields are tracked. The view
   * arguments must arrive in this parameter order, since each is assigned by position.
   */
  protected ContentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton appleLogInButton, AppCompatTextView createAccountCta,
      TextInputWithClearButton emailInput, MaterialButton facebookLogInButton,
      AppCompatTextView forgotPasswordCta, MaterialButton googleLogInButton,
      MaterialButton logInButton, TextInputWithClearButton passwordInput, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appleLogInButton = appleLogInButton;
    this.createAccountCta = createAccountCta;
    this.emailInput = emailInput;
    this.facebookLogInButton = facebookLogInButton;
    this.forgotPasswordCta = forgotPasswordCta;
    this.googleLogInButton = googleLogInButton;
    this.logInButton = logInButton;
    this.passwordInput = passwordInput;
    this.progressBar = progressBar;
  }

  /**
   * Left to the concrete binding; the getter below only returns the stored field.
   */
  public abstract void setLoginUIModel(@Nullable LoginUIModel loginUIModel);

  @Nullable
  public LoginUIModel getLoginUIModel() {
    return mLoginUIModel;
  }

  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  public abstract void setEmailInputUIModel(@Nullable TextInputWithClearButtonUIModel emailInputUIModel);

  @Nullable
  public TextInputWithClearButtonUIModel getEmailInputUIModel() {
    return mEmailInputUIModel;
  }

  @NonNull
  public static ContentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through. With attachToRoot false, the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates content_login and builds its binding, passing the component along
    // unchanged.
    return ViewDataBinding.<ContentLoginBinding>inflateInternal(inflater, R.layout.content_login, root, attachToRoot, component);
  }

  @NonNull
  public static ContentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached, so its root gets no layout parameters from
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentLoginBinding>inflateInternal(inflater, R.layout.content_login, null, false, component);
  }

  @NonNull
  public static ContentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from content_login, which is the layout id handed to
    // bind.
    return (ContentLoginBinding)bind(component, view, R.layout.content_login);
  }
}

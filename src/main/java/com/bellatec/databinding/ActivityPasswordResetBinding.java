/*
 * Exposes the activity_password_reset layout as a nested ContentPasswordResetBinding plus three
 * bindable variables: a PasswordResetUIModel, a PasswordResetViewModel and a
 * TextInputWithClearButtonUIModel for the email input. Each variable has an abstract setter,
 * implemented by a concrete subclass, and a getter that returns the stored field. No code here
 * assigns the three fields, so each getter returns null until its matching setter runs. Instances
 * are created through inflate or bind, which delegate to ViewDataBinding with the
 * activity_password_reset layout id.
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
import com.bellatec.viewmodels.PasswordResetViewModel;
import com.bellatec.viewmodels.datawrapper.PasswordResetUIModel;
import com.bellatec.viewmodels.datawrapper.TextInputWithClearButtonUIModel;

public abstract class ActivityPasswordResetBinding extends ViewDataBinding {
  @NonNull
  public final ContentPasswordResetBinding contentResetView;

  @Bindable
  protected PasswordResetUIModel mUiModel;

  @Bindable
  protected PasswordResetViewModel mViewModel;

  @Bindable
  protected TextInputWithClearButtonUIModel mEmailInputUIModel;

  protected ActivityPasswordResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentPasswordResetBinding contentResetView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only the nested content binding is stored here; the three bindable fields are left null.
    this.contentResetView = contentResetView;
  }

  /**
   * The three setters are independent of each other; none of the code here requires them to be
   * called in a set order.
   */
  public abstract void setUiModel(@Nullable PasswordResetUIModel uiModel);

  @Nullable
  public PasswordResetUIModel getUiModel() {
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
  public static ActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overload without a component ends up here with the default one.
    return ViewDataBinding.<ActivityPasswordResetBinding>inflateInternal(inflater, R.layout.activity_password_reset, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and attachToRoot false, so the caller must attach the
    // root view.
    return ViewDataBinding.<ActivityPasswordResetBinding>inflateInternal(inflater, R.layout.activity_password_reset, null, false, component);
  }

  public static ActivityPasswordResetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordResetBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree from activity_password_reset; the cast narrows the base class result
    // to this type.
    return (ActivityPasswordResetBinding)bind(component, view, R.layout.activity_password_reset);
  }
}

/*
 * Abstract binding for view_input_with_clear_button that exposes the clear button, edit text and
 * text input layout, along with one bindable TextInputWithClearButtonUIModel. Static inflate
 * overloads create the tree from the layout resource, and bind overloads wrap an existing root.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that do the work. The subclass implements setUiModel, while getUiModel just returns
 * the last model stored.
 */
package com.bellatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellatec.R;
import com.bellatec.viewmodels.datawrapper.TextInputWithClearButtonUIModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for view_input_with_clear_button: the text field, its layout and the clear button, bound to one UI model.
 */
public abstract class ViewInputWithClearButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton clearButton;

  @NonNull
  public final TextInputEditText inputEditText;

  /**
   * Carries an id but no expression, so it is only exposed as a view reference.
   */
  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Null until setUiModel is called; until then the binding shows no text and hides the clear
   * button.
   */
  @Bindable
  protected TextInputWithClearButtonUIModel mUiModel;

  /**
   * The concrete binding passes 1 as _localFieldCount, reserving the single slot it uses to
   * observe the model.
   */
  protected ViewInputWithClearButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton clearButton, TextInputEditText inputEditText,
      TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.inputEditText = inputEditText;
    this.textInputLayout = textInputLayout;
  }

  public abstract void setUiModel(@Nullable TextInputWithClearButtonUIModel uiModel);

  @Nullable
  public TextInputWithClearButtonUIModel getUiModel() {
    return mUiModel;
  }

  @NonNull
  public static ViewInputWithClearButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInputWithClearButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned binding's
    // view is not added to it.
    return ViewDataBinding.<ViewInputWithClearButtonBinding>inflateInternal(inflater, R.layout.view_input_with_clear_button, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInputWithClearButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInputWithClearButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewInputWithClearButtonBinding>inflateInternal(inflater, R.layout.view_input_with_clear_button, null, false, component);
  }

  @NonNull
  public static ViewInputWithClearButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInputWithClearButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated view_input_with_clear_button.
    return (ViewInputWithClearButtonBinding)bind(component, view, R.layout.view_input_with_clear_button);
  }
}

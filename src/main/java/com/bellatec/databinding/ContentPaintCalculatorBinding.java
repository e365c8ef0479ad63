/*
 * Holds typed references to the five views of the content_paint_calculator layout (three text
 * inputs, a button and a result text) and offers static methods that inflate that layout or bind
 * to an existing view. Each method hands the layout id to ViewDataBinding, which builds the
 * concrete binding; the constructor only keeps the references it receives.
 */
package com.bellatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellatec.R;

public abstract class ContentPaintCalculatorBinding extends ViewDataBinding {
  @NonNull
  public final Button calculateButton;

  @NonNull
  public final EditText coatsInput;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final EditText wallHeightInput;

  @NonNull
  public final EditText wallWidthInput;

  /**
   * The view references are final and set once; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ContentPaintCalculatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button calculateButton, EditText coatsInput, TextView resultText,
      EditText wallHeightInput, EditText wallWidthInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calculateButton = calculateButton;
    this.coatsInput = coatsInput;
    this.resultText = resultText;
    this.wallHeightInput = wallHeightInput;
    this.wallWidthInput = wallWidthInput;
  }

  /**
   * Uses the default binding component; attachToRoot true adds the inflated layout to root, while
   * false only borrows root's layout parameters.
   */
  @NonNull
  public static ContentPaintCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentPaintCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the concrete binding for R.layout.content_paint_calculator, so all
    // five fields are filled in the returned object.
    return ViewDataBinding.<ContentPaintCalculatorBinding>inflateInternal(inflater, R.layout.content_paint_calculator, root, attachToRoot, component);
  }

  @NonNull
  public static ContentPaintCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentPaintCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentPaintCalculatorBinding>inflateInternal(inflater, R.layout.content_paint_calculator, null, false, component);
  }

  /**
   * Uses the default component, just as the inflate overloads do.
   */
  public static ContentPaintCalculatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentPaintCalculatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentPaintCalculatorBinding)bind(component, view, R.layout.content_paint_calculator);
  }
}

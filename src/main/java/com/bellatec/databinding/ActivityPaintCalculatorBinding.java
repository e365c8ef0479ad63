/*
 * Wraps the activity_paint_calculator layout and exposes just one member, contentPaintCalc, a
 * nested ContentPaintCalculatorBinding through which the inner views are reached. It declares no
 * bindable variables. Creation goes through the inflate overloads, which build a new view tree, or
 * the bind overloads, which wrap one that exists. Every path finishes in ViewDataBinding with the
 * activity_paint_calculator layout id.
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

public abstract class ActivityPaintCalculatorBinding extends ViewDataBinding {
  @NonNull
  public final ContentPaintCalculatorBinding contentPaintCalc;

  protected ActivityPaintCalculatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentPaintCalculatorBinding contentPaintCalc) {
    super(_bindingComponent, _root, _localFieldCount);
    // The nested binding is stored once and is final, so it stays the same object for the life of
    // this binding.
    this.contentPaintCalc = contentPaintCalc;
  }

  @NonNull
  public static ActivityPaintCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which may be null, and defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaintCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaintCalculatorBinding>inflateInternal(inflater, R.layout.activity_paint_calculator, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaintCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaintCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back unattached and the caller
    // must place it.
    return ViewDataBinding.<ActivityPaintCalculatorBinding>inflateInternal(inflater, R.layout.activity_paint_calculator, null, false, component);
  }

  public static ActivityPaintCalculatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaintCalculatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should come from activity_paint_calculator; the base result is cast to
    // this type.
    return (ActivityPaintCalculatorBinding)bind(component, view, R.layout.activity_paint_calculator);
  }
}

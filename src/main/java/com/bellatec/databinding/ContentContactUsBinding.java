/*
 * Wraps the content_contact_us layout, exposing its two AppCompatTextView children,
 * callCustomerServiceView and emailCustomerServiceView, as non-null final fields. Callers get an
 * instance either by inflating the layout through one of four inflate overloads or by binding a
 * view already inflated from it. The two inflate overloads and one bind overload that take an
 * explicit component are deprecated; the others supply DataBindingUtil.getDefaultComponent().
 */
package com.bellatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellatec.R;

public abstract class ContentContactUsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView callCustomerServiceView;

  @NonNull
  public final AppCompatTextView emailCustomerServiceView;

  protected ContentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView callCustomerServiceView, AppCompatTextView emailCustomerServiceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callCustomerServiceView = callCustomerServiceView;
    this.emailCustomerServiceView = emailCustomerServiceView;
  }

  @NonNull
  public static ContentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated view to root; the binding is returned either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentContactUsBinding>inflateInternal(inflater, R.layout.content_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static ContentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned binding's root is detached, so the caller must add binding.getRoot() to a
    // parent itself.
    return ViewDataBinding.<ContentContactUsBinding>inflateInternal(inflater, R.layout.content_contact_us, null, false, component);
  }

  public static ContentContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentContactUsBinding)bind(component, view, R.layout.content_contact_us);
  }
}

/*
 * Gives typed access to the activity_qa_dashboard views: two text views for release notes and
 * their label, a label and an AppCompatSpinner for a service endpoint, and a ConstraintLayout held
 * as rootView. There are no bindable variables, so the binding only hands out these five
 * references. Instances come from the inflate overloads, which build the tree, or from the bind
 * overloads, which wrap an existing one. Each path ends in ViewDataBinding with the
 * activity_qa_dashboard layout id.
 */
package com.bellatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellatec.R;

public abstract class ActivityQaDashboardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView qaReleaseNotes;

  @NonNull
  public final AppCompatTextView qaReleaseNotesLabel;

  /**
   * A view field with its own id, kept apart from the getRoot() method that ViewDataBinding
   * provides.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView serviceEndpointLabel;

  @NonNull
  public final AppCompatSpinner serviceEndpointSpinner;

  protected ActivityQaDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView qaReleaseNotes, AppCompatTextView qaReleaseNotesLabel,
      ConstraintLayout rootView, AppCompatTextView serviceEndpointLabel,
      AppCompatSpinner serviceEndpointSpinner) {
    // The five view references are final and set only here; the first three arguments go to
    // ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.qaReleaseNotes = qaReleaseNotes;
    this.qaReleaseNotesLabel = qaReleaseNotesLabel;
    this.rootView = rootView;
    this.serviceEndpointLabel = serviceEndpointLabel;
    this.serviceEndpointSpinner = serviceEndpointSpinner;
  }

  @NonNull
  public static ActivityQaDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which may be null, and defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQaDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQaDashboardBinding>inflateInternal(inflater, R.layout.activity_qa_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQaDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQaDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root is returned detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ActivityQaDashboardBinding>inflateInternal(inflater, R.layout.activity_qa_dashboard, null, false, component);
  }

  public static ActivityQaDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQaDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree from activity_qa_dashboard; the result is cast to this
    // type.
    return (ActivityQaDashboardBinding)bind(component, view, R.layout.activity_qa_dashboard);
  }
}

/*
 * Exposes two text views and two image views of the fragment_onboarding layout together with two
 * bindable variables, an OnboardingDTO screen model and an int drawable resource id. Static
 * factories inflate the layout or bind an existing view through ViewDataBinding, the shorter forms
 * using DataBindingUtil's default component. The setters are abstract and the getters read the
 * protected fields.
 */
package com.bellatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellatec.R;
import com.bellatec.dtomodels.OnboardingDTO;

public abstract class FragmentOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView onboardingDescription;

  @NonNull
  public final AppCompatImageView onboardingImage;

  @NonNull
  public final AppCompatTextView onboardingTitle;

  @NonNull
  public final AppCompatImageView titleImage;

  /**
   * Null until assigned, so layout expressions reading it must allow for that.
   */
  @Bindable
  protected OnboardingDTO mOnboardingScreenModel;

  /**
   * A primitive, so before any assignment it holds 0, which Android reserves as no resource rather
   * than a drawable id.
   */
  @Bindable
  protected int mImageDrawableRes;

  protected FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView onboardingDescription, AppCompatImageView onboardingImage,
      AppCompatTextView onboardingTitle, AppCompatImageView titleImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardingDescription = onboardingDescription;
    this.onboardingImage = onboardingImage;
    this.onboardingTitle = onboardingTitle;
    this.titleImage = titleImage;
  }

  public abstract void setOnboardingScreenModel(@Nullable OnboardingDTO onboardingScreenModel);

  @Nullable
  public OnboardingDTO getOnboardingScreenModel() {
    return mOnboardingScreenModel;
  }

  /**
   * Takes a plain int; nothing here checks that the value names a real drawable.
   */
  public abstract void setImageDrawableRes(int imageDrawableRes);

  public int getImageDrawableRes() {
    return mImageDrawableRes;
  }

  /**
   * Default-component form; forwards to the overload that takes a component.
   */
  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_onboarding, attaching to root only when attachToRoot is true and
    // root is non-null.
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned view.
   */
  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_onboarding rather than inflating again.
   */
  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOnboardingBinding)bind(component, view, R.layout.fragment_onboarding);
  }
}

/*
 * Gives typed access to the activity_onboarding views, which are two AppCompatButtons, a ViewPager
 * and a PageIndicatorView, and holds an OnboardingViewModel as a bindable variable. Instances come
 * from the inflate or bind overloads, and each of these ends in ViewDataBinding with the
 * activity_onboarding layout id. The view model lives in mViewModel, which is null until
 * setViewModel is called. A caller should therefore set it right after creating the binding.
 */
package com.bellatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bellatec.R;
import com.bellatec.viewmodels.OnboardingViewModel;
import com.rd.PageIndicatorView;

public abstract class ActivityOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton onboardingLogIn;

  @NonNull
  public final AppCompatButton onboardingSkip;

  @NonNull
  public final ViewPager onboardingViewPager;

  @NonNull
  public final PageIndicatorView viewPagerIndicator;

  /**
   * No code here assigns this field, so it stays null until the concrete subclass's setViewModel
   * stores a value; getViewModel returns it as is.
   */
  @Bindable
  protected OnboardingViewModel mViewModel;

  protected ActivityOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton onboardingLogIn, AppCompatButton onboardingSkip, ViewPager onboardingViewPager,
      PageIndicatorView viewPagerIndicator) {
    // The four view references are final and set only here; the remaining arguments go straight to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardingLogIn = onboardingLogIn;
    this.onboardingSkip = onboardingSkip;
    this.onboardingViewPager = onboardingViewPager;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  /**
   * Abstract, so a concrete subclass supplies the body; the parameter is Nullable, so null is an
   * accepted value.
   */
  public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

  @Nullable
  public OnboardingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overload without a component ends up here with the default one.
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the returned binding's root is not attached, and layout
    // params from a parent are not applied.
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, null, false, component);
  }

  public static ActivityOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_onboarding rather than inflating a new one; the
    // cast narrows the base result to this type.
    return (ActivityOnboardingBinding)bind(component, view, R.layout.activity_onboarding);
  }
}

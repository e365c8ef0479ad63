/*
 * Wraps IndependentViewModule.provideFeedBackViewModel as a Factory of FeedbackViewModel. It keeps
 * the module plus providers for the activity, analytics and FeedbackRepository, and get() resolves
 * all three before calling the module method. create() is a static form of the constructor, and
 * the static provideFeedBackViewModel runs the module method directly on instances that are
 * already resolved.
 */
package com.bellatec.di.modules.activities;

import androidx.fragment.app.FragmentActivity;
import com.bellatec.analytics.Analytics;
import com.bellatec.repository.opinionlab.FeedbackRepository;
import com.bellatec.viewmodels.FeedbackViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IndependentViewModule_ProvideFeedBackViewModelFactory implements Factory<FeedbackViewModel> {
  private final IndependentViewModule module;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeedbackRepository> feedbackRepositoryProvider;

  public IndependentViewModule_ProvideFeedBackViewModelFactory(IndependentViewModule module, Provider<FragmentActivity> activityProvider, Provider<Analytics> analyticsProvider, Provider<FeedbackRepository> feedbackRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.analyticsProvider = analyticsProvider;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returned null,
    // so a missing view model fails here rather than at its first use.
    return Preconditions.checkNotNullFromProvides(module.provideFeedBackViewModel(activityProvider.get(), analyticsProvider.get(), feedbackRepositoryProvider.get()));
  }

  public static IndependentViewModule_ProvideFeedBackViewModelFactory create(IndependentViewModule module, Provider<FragmentActivity> activityProvider, Provider<Analytics> analyticsProvider, Provider<FeedbackRepository> feedbackRepositoryProvider) {
    return new IndependentViewModule_ProvideFeedBackViewModelFactory(module, activityProvider, analyticsProvider, feedbackRepositoryProvider);
  }

  /**
   * Skips the providers entirely, so the caller decides which activity, analytics and repository
   * instances are used.
   */
  public static FeedbackViewModel provideFeedBackViewModel(IndependentViewModule instance, FragmentActivity activity, Analytics analytics, FeedbackRepository feedbackRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedBackViewModel(activity, analytics, feedbackRepository));
  }
}

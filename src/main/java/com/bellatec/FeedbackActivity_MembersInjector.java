/*
 * Sets FeedbackActivity's feedbackViewModel field from a Dagger provider. injectMembers asks the
 * provider for an instance on every call and passes it to the static injectFeedbackViewModel. That
 * setter writes the field directly and can also be called on its own with a view model.
 */
package com.bellatec;

import com.bellatec.viewmodels.FeedbackViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<FeedbackViewModel> feedbackViewModelProvider;

  public FeedbackActivity_MembersInjector(Provider<FeedbackViewModel> feedbackViewModelProvider) {
    this.feedbackViewModelProvider = feedbackViewModelProvider;
  }

  public static MembersInjector<FeedbackActivity> create(Provider<FeedbackViewModel> feedbackViewModelProvider) {
    return new FeedbackActivity_MembersInjector(feedbackViewModelProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    injectFeedbackViewModel(instance, feedbackViewModelProvider.get());
  }

  public static void injectFeedbackViewModel(FeedbackActivity instance, FeedbackViewModel feedbackViewModel) {
    instance.feedbackViewModel = feedbackViewModel;
  }
}

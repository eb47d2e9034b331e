/*
 * Sets the viewModel field of an existing PrivacyPolicyFragment from a single
 * OnBoardingChecksViewModel provider. injectMembers fetches the value and injectViewModel assigns
 * it.
 */
package jp.selvonia.moru.ui.onboardingchecks;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyPolicyFragment_MembersInjector implements MembersInjector<PrivacyPolicyFragment> {
  private final Provider<OnBoardingChecksViewModel> viewModelProvider;

  public PrivacyPolicyFragment_MembersInjector(
      Provider<OnBoardingChecksViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PrivacyPolicyFragment> create(
      Provider<OnBoardingChecksViewModel> viewModelProvider) {
    return new PrivacyPolicyFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicyFragment instance) {
    // There is one provider lookup per injection, so injecting the same fragment again replaces
    // its view model with whatever the provider returns at that time.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(PrivacyPolicyFragment instance,
      OnBoardingChecksViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

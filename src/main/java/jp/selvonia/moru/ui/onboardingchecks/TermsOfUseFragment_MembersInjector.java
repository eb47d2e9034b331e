/*
 * Sets the viewModel field of an existing TermsOfUseFragment. The value comes from the same kind
 * of OnBoardingChecksViewModel provider that the privacy policy fragment's injector uses.
 */
package jp.selvonia.moru.ui.onboardingchecks;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsOfUseFragment_MembersInjector implements MembersInjector<TermsOfUseFragment> {
  private final Provider<OnBoardingChecksViewModel> viewModelProvider;

  public TermsOfUseFragment_MembersInjector(
      Provider<OnBoardingChecksViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TermsOfUseFragment> create(
      Provider<OnBoardingChecksViewModel> viewModelProvider) {
    return new TermsOfUseFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(TermsOfUseFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(TermsOfUseFragment instance,
      OnBoardingChecksViewModel viewModel) {
    // Plain field write with no null check, so the field must be visible to this package.
    instance.viewModel = viewModel;
  }
}

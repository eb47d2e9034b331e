/*
 * Builds the OnBoardingChecksViewModel from two inputs, the OnBoardingChecksActivity and the
 * Preference, each read from its own provider when get() runs. Both values are passed to
 * OnBoardingChecksActivityModule.provideOnBoardingChecksViewModel, and a null result is rejected
 * with a NullPointerException. The factory stores only providers, never the activity or preference
 * themselves, so every get() resolves both again and repeats the module call.
 */
package jp.selvonia.moru.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.selvonia.moru.preference.Preference;
import jp.selvonia.moru.ui.onboardingchecks.OnBoardingChecksActivity;
import jp.selvonia.moru.ui.onboardingchecks.OnBoardingChecksViewModel;

public final class OnBoardingChecksActivityModule_ProvideOnBoardingChecksViewModelFactory implements Factory<OnBoardingChecksViewModel> {
  private final OnBoardingChecksActivityModule module;

  private final Provider<OnBoardingChecksActivity> activityProvider;

  /**
   * Kept separate from the activity provider so the Preference binding can come from a wider scope
   * than the activity.
   */
  private final Provider<Preference> preferenceProvider;

  public OnBoardingChecksActivityModule_ProvideOnBoardingChecksViewModelFactory(
      OnBoardingChecksActivityModule module,
      Provider<OnBoardingChecksActivity> activityProvider,
      Provider<Preference> preferenceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public OnBoardingChecksViewModel get() {
    // Java evaluates arguments left to right, so the activity provider is consulted before the
    // preference provider; a failure in the first means the second is never called.
    return provideOnBoardingChecksViewModel(module, activityProvider.get(), preferenceProvider.get());
  }

  public static OnBoardingChecksActivityModule_ProvideOnBoardingChecksViewModelFactory create(
      OnBoardingChecksActivityModule module,
      Provider<OnBoardingChecksActivity> activityProvider,
      Provider<Preference> preferenceProvider) {
    return new OnBoardingChecksActivityModule_ProvideOnBoardingChecksViewModelFactory(module, activityProvider, preferenceProvider);
  }

  /**
   * The argument order here, activity then preference, must match the module method's parameter
   * order, because the values are passed straight through.
   */
  public static OnBoardingChecksViewModel provideOnBoardingChecksViewModel(
      OnBoardingChecksActivityModule instance, OnBoardingChecksActivity activity,
      Preference preference) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnBoardingChecksViewModel(activity, preference));
  }
}

/*
 * Builds OnBoardingChecksViewModel from a FragmentManager, an Activity and a Preference, each
 * taken from its own provider when get runs. create only wraps the three providers. get delegates
 * to newInstance, which is the plain constructor call.
 */
package jp.selvonia.moru.ui.onboardingchecks;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.selvonia.moru.preference.Preference;

public final class OnBoardingChecksViewModel_Factory implements Factory<OnBoardingChecksViewModel> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<Preference> preferenceProvider;

  public OnBoardingChecksViewModel_Factory(Provider<FragmentManager> fragmentManagerProvider,
      Provider<Activity> activityProvider, Provider<Preference> preferenceProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.activityProvider = activityProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public OnBoardingChecksViewModel get() {
    // Values are fetched in constructor order: fragment manager, then activity, then preference.
    // If any provider throws, the constructor never runs.
    return newInstance(fragmentManagerProvider.get(), activityProvider.get(), preferenceProvider.get());
  }

  public static OnBoardingChecksViewModel_Factory create(
      Provider<FragmentManager> fragmentManagerProvider, Provider<Activity> activityProvider,
      Provider<Preference> preferenceProvider) {
    return new OnBoardingChecksViewModel_Factory(fragmentManagerProvider, activityProvider, preferenceProvider);
  }

  /**
   * Static, so a caller that already holds all three instances can build the view model without
   * any providers.
   */
  public static OnBoardingChecksViewModel newInstance(FragmentManager fragmentManager,
      Activity activity, Preference preference) {
    return new OnBoardingChecksViewModel(fragmentManager, activity, preference);
  }
}

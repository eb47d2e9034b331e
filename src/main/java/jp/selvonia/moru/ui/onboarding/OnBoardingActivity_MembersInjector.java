/*
 * Fills the analytics and preference fields of an OnBoardingActivity that already exists, since
 * Android creates activities itself and constructor injection cannot reach them. injectMembers
 * fetches one value from each provider and hands it to the matching public static setter. Those
 * setters can also be called one at a time to set a single field.
 */
package jp.selvonia.moru.ui.onboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.selvonia.moru.analytics.MoruFirebaseAnalytics;
import jp.selvonia.moru.preference.Preference;

public final class OnBoardingActivity_MembersInjector implements MembersInjector<OnBoardingActivity> {
  private final Provider<MoruFirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Preference> preferenceProvider;

  public OnBoardingActivity_MembersInjector(
      Provider<MoruFirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preference> preferenceProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<OnBoardingActivity> create(
      Provider<MoruFirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preference> preferenceProvider) {
    return new OnBoardingActivity_MembersInjector(firebaseAnalyticsProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(OnBoardingActivity instance) {
    // Analytics is assigned before preference. Each provider is queried exactly once per
    // injectMembers call.
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectFirebaseAnalytics(OnBoardingActivity instance,
      MoruFirebaseAnalytics firebaseAnalytics) {
    // Writes the field directly, so the field must not be private. The value is stored as given,
    // with no null check.
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectPreference(OnBoardingActivity instance, Preference preference) {
    instance.preference = preference;
  }
}

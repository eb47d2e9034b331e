/*
 * Supplies MoruFirebaseAnalytics instances for dependency injection: get takes a FirebaseAnalytics
 * from the stored provider on each call and passes it to newInstance, so every call builds a new
 * wrapper instead of reusing one.
 */
package jp.selvonia.moru.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoruFirebaseAnalytics_Factory implements Factory<MoruFirebaseAnalytics> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public MoruFirebaseAnalytics_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public MoruFirebaseAnalytics get() {
    return newInstance(firebaseAnalyticsProvider.get());
  }

  public static MoruFirebaseAnalytics_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new MoruFirebaseAnalytics_Factory(firebaseAnalyticsProvider);
  }

  /**
   * Builds the wrapper straight from a FirebaseAnalytics the caller already holds, without going
   * through the provider.
   */
  public static MoruFirebaseAnalytics newInstance(FirebaseAnalytics firebaseAnalytics) {
    return new MoruFirebaseAnalytics(firebaseAnalytics);
  }
}

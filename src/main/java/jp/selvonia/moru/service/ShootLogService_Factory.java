/*
 * Builds ShootLogService around a MoruFirebaseAnalytics obtained from the stored provider, which
 * get() resolves on each call. The static create and newInstance let callers build either the
 * factory or the service directly.
 */
package jp.selvonia.moru.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.selvonia.moru.analytics.MoruFirebaseAnalytics;

public final class ShootLogService_Factory implements Factory<ShootLogService> {
  private final Provider<MoruFirebaseAnalytics> moruFirebaseAnalyticsProvider;

  public ShootLogService_Factory(
      Provider<MoruFirebaseAnalytics> moruFirebaseAnalyticsProvider) {
    this.moruFirebaseAnalyticsProvider = moruFirebaseAnalyticsProvider;
  }

  @Override
  public ShootLogService get() {
    return newInstance(moruFirebaseAnalyticsProvider.get());
  }

  public static ShootLogService_Factory create(
      Provider<MoruFirebaseAnalytics> moruFirebaseAnalyticsProvider) {
    return new ShootLogService_Factory(moruFirebaseAnalyticsProvider);
  }

  /**
   * Takes an analytics object that is already resolved, so callers holding one need no provider.
   */
  public static ShootLogService newInstance(MoruFirebaseAnalytics moruFirebaseAnalytics) {
    return new ShootLogService(moruFirebaseAnalytics);
  }
}

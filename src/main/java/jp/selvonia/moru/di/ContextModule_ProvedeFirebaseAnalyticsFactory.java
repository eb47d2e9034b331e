/*
 * A Dagger factory for FirebaseAnalytics that hands the App from its provider to the module's
 * provedeFirebaseAnalytics. Each get() resolves the App and calls the module anew, and a null
 * result is rejected.
 */
package jp.selvonia.moru.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.selvonia.moru.App;

public final class ContextModule_ProvedeFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final ContextModule module;

  private final Provider<App> appProvider;

  public ContextModule_ProvedeFirebaseAnalyticsFactory(ContextModule module,
      Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provedeFirebaseAnalytics(module, appProvider.get());
  }

  public static ContextModule_ProvedeFirebaseAnalyticsFactory create(ContextModule module,
      Provider<App> appProvider) {
    return new ContextModule_ProvedeFirebaseAnalyticsFactory(module, appProvider);
  }

  /**
   * Being static, this lets a component call the module directly once it already holds the App.
   */
  public static FirebaseAnalytics provedeFirebaseAnalytics(ContextModule instance, App app) {
    return Preconditions.checkNotNullFromProvides(
        instance.provedeFirebaseAnalytics(app));
  }
}

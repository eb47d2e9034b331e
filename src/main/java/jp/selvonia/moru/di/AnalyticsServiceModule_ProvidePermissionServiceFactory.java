/*
 * A Dagger factory for IAnalyticsService that resolves a Context and a Preference from its
 * providers and passes both to the module's providePermissionService. Every get() resolves both
 * providers and calls the module again. The static helper throws if the module returns null.
 */
package jp.selvonia.moru.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.selvonia.moru.preference.Preference;
import jp.selvonia.moru.service.IAnalyticsService;

public final class AnalyticsServiceModule_ProvidePermissionServiceFactory implements Factory<IAnalyticsService> {
  private final AnalyticsServiceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Preference> preferenceProvider;

  public AnalyticsServiceModule_ProvidePermissionServiceFactory(AnalyticsServiceModule module,
      Provider<Context> contextProvider, Provider<Preference> preferenceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public IAnalyticsService get() {
    // Both providers are resolved in argument order on each call.
    return providePermissionService(module, contextProvider.get(), preferenceProvider.get());
  }

  public static AnalyticsServiceModule_ProvidePermissionServiceFactory create(AnalyticsServiceModule module,
      Provider<Context> contextProvider, Provider<Preference> preferenceProvider) {
    return new AnalyticsServiceModule_ProvidePermissionServiceFactory(module, contextProvider, preferenceProvider);
  }

  /**
   * Being static, this lets a component call the module directly once it already holds the context
   * and preference.
   */
  public static IAnalyticsService providePermissionService(AnalyticsServiceModule instance,
      Context context, Preference preference) {
    return Preconditions.checkNotNullFromProvides(
        instance.providePermissionService(context, preference));
  }
}

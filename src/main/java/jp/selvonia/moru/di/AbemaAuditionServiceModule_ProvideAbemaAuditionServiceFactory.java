/*
 * A Dagger factory that builds the audition service by passing the MainActivity from its provider
 * into the module's provide method. get() resolves the activity and calls the module on every
 * call, with no caching here. The static helper throws if the module returns null.
 */
package jp.selvonia.moru.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.selvonia.moru.MainActivity;
import jp.selvonia.moru.service.AbemaAuditionService;

public final class AbemaAuditionServiceModule_ProvideAbemaAuditionServiceFactory implements Factory<AbemaAuditionService> {
  private final AbemaAuditionServiceModule module;

  private final Provider<MainActivity> activityProvider;

  public AbemaAuditionServiceModule_ProvideAbemaAuditionServiceFactory(
      AbemaAuditionServiceModule module, Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AbemaAuditionService get() {
    // The activity is fetched from its provider at call time, not when the factory is created.
    return provideAbemaAuditionService(module, activityProvider.get());
  }

  public static AbemaAuditionServiceModule_ProvideAbemaAuditionServiceFactory create(
      AbemaAuditionServiceModule module, Provider<MainActivity> activityProvider) {
    return new AbemaAuditionServiceModule_ProvideAbemaAuditionServiceFactory(
        module, activityProvider);
  }

  /**
   * Being static, this lets a component call the module directly once it already holds the
   * activity.
   */
  public static AbemaAuditionService provideAbemaAuditionService(
      AbemaAuditionServiceModule instance, MainActivity activity) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideAbemaAuditionService(activity));
  }
}

/*
 * A Dagger factory for IThreadProvider that passes the App from its provider to the module's
 * provideThreadProvider. Each get() resolves the App and calls the module again, and a null result
 * is rejected.
 */
package jp.selvonia.moru.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.selvonia.moru.App;
import jp.selvonia.moru.service.IThreadProvider;

public final class ContextModule_ProvideThreadProviderFactory implements Factory<IThreadProvider> {
  private final ContextModule module;

  private final Provider<App> appProvider;

  public ContextModule_ProvideThreadProviderFactory(ContextModule module,
      Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public IThreadProvider get() {
    return provideThreadProvider(module, appProvider.get());
  }

  public static ContextModule_ProvideThreadProviderFactory create(ContextModule module,
      Provider<App> appProvider) {
    return new ContextModule_ProvideThreadProviderFactory(module, appProvider);
  }

  /**
   * Being static, this lets a component call the module directly once it already holds the App.
   */
  public static IThreadProvider provideThreadProvider(ContextModule instance, App app) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideThreadProvider(app));
  }
}

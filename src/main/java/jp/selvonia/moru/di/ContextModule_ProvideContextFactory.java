/*
 * Lets the graph obtain Context from ContextModule through a Provider. get() asks appProvider for
 * the App and passes it to the static provideContext, which calls the module method. Any caching
 * of the result is left to whatever wraps this factory.
 */
package jp.selvonia.moru.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.selvonia.moru.App;

/**
 * Provides the application Context from the module. The App is fetched on each get(), and this
 * factory keeps no instance.
 */
public final class ContextModule_ProvideContextFactory implements Factory<Context> {
  private final ContextModule module;

  private final Provider<App> appProvider;

  public ContextModule_ProvideContextFactory(ContextModule module,
      Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, appProvider.get());
  }

  public static ContextModule_ProvideContextFactory create(ContextModule module,
      Provider<App> appProvider) {
    return new ContextModule_ProvideContextFactory(module, appProvider);
  }

  /**
   * Static, so callers can reach the module method without holding a factory instance.
   */
  public static Context provideContext(ContextModule instance, App app) {
    // Throws NullPointerException if provideContext returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideContext(app));
  }
}

/*
 * Supplies the application's SharedPreferences by passing the App from its provider to
 * SharedPreferencesModule.provideSharedPreferences. The App is fetched lazily inside get(), and
 * the factory caches nothing. Each call repeats the module call, and a null SharedPreferences is
 * turned into a NullPointerException.
 */
package jp.selvonia.moru.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.selvonia.moru.App;

public final class SharedPreferencesModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final SharedPreferencesModule module;

  private final Provider<App> appProvider;

  public SharedPreferencesModule_ProvideSharedPreferencesFactory(SharedPreferencesModule module,
      Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    // Whether every injection gets the same SharedPreferences object is decided by the module
    // method or by scoping, not by this line.
    return provideSharedPreferences(module, appProvider.get());
  }

  public static SharedPreferencesModule_ProvideSharedPreferencesFactory create(
      SharedPreferencesModule module, Provider<App> appProvider) {
    return new SharedPreferencesModule_ProvideSharedPreferencesFactory(module, appProvider);
  }

  /**
   * Reached by get() and by direct callers holding an App; the null check covers both.
   */
  public static SharedPreferences provideSharedPreferences(SharedPreferencesModule instance,
      App application) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(application));
  }
}

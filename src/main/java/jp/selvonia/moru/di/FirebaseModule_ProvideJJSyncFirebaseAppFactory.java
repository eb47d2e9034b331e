/*
 * Builds the FirebaseApp bound under the JJSync name by passing the App taken from its provider to
 * FirebaseModule.provideJJSyncFirebaseApp. Nothing is cached here: each get() reads the App
 * provider again and repeats the module call. A null return is turned into a NullPointerException
 * rather than being injected.
 */
package jp.selvonia.moru.di;

import com.google.firebase.FirebaseApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.selvonia.moru.App;

public final class FirebaseModule_ProvideJJSyncFirebaseAppFactory implements Factory<FirebaseApp> {
  private final FirebaseModule module;

  private final Provider<App> appProvider;

  public FirebaseModule_ProvideJJSyncFirebaseAppFactory(FirebaseModule module,
      Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public FirebaseApp get() {
    return provideJJSyncFirebaseApp(module, appProvider.get());
  }

  public static FirebaseModule_ProvideJJSyncFirebaseAppFactory create(FirebaseModule module,
      Provider<App> appProvider) {
    return new FirebaseModule_ProvideJJSyncFirebaseAppFactory(module, appProvider);
  }

  /**
   * This is the single place where the null check runs, whether it is reached through get() or
   * called directly.
   */
  public static FirebaseApp provideJJSyncFirebaseApp(FirebaseModule instance, App application) {
    return Preconditions.checkNotNullFromProvides(instance.provideJJSyncFirebaseApp(application));
  }
}

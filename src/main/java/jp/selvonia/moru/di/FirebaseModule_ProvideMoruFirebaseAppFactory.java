/*
 * Builds the FirebaseApp bound under the Moru name by giving the App from its provider to
 * FirebaseModule.provideMoruFirebaseApp. Each get() re-reads the App provider and calls the module
 * method again, so any sharing comes from scoping elsewhere. A null FirebaseApp fails immediately
 * with a NullPointerException.
 */
package jp.selvonia.moru.di;

import com.google.firebase.FirebaseApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.selvonia.moru.App;

public final class FirebaseModule_ProvideMoruFirebaseAppFactory implements Factory<FirebaseApp> {
  private final FirebaseModule module;

  private final Provider<App> appProvider;

  public FirebaseModule_ProvideMoruFirebaseAppFactory(FirebaseModule module,
      Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public FirebaseApp get() {
    return provideMoruFirebaseApp(module, appProvider.get());
  }

  public static FirebaseModule_ProvideMoruFirebaseAppFactory create(FirebaseModule module,
      Provider<App> appProvider) {
    return new FirebaseModule_ProvideMoruFirebaseAppFactory(module, appProvider);
  }

  /**
   * Used both by get() and by callers that already have the App; the non-null rule is enforced on
   * both paths.
   */
  public static FirebaseApp provideMoruFirebaseApp(FirebaseModule instance, App application) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoruFirebaseApp(application));
  }
}

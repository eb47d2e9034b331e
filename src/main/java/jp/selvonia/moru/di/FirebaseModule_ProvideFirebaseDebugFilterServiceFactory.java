/*
 * Supplies the IDebugFilterService binding by taking a FirebaseApp from its provider and handing
 * it to FirebaseModule.provideFirebaseDebugFilterService. The FirebaseApp is resolved only when
 * get() runs, not when the factory is built. Every get() repeats the module call. If the module
 * method returns null, checkNotNullFromProvides throws a NullPointerException instead of injecting
 * a null service.
 */
package jp.selvonia.moru.di;

import com.google.firebase.FirebaseApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.selvonia.moru.service.IDebugFilterService;

public final class FirebaseModule_ProvideFirebaseDebugFilterServiceFactory implements Factory<IDebugFilterService> {
  private final FirebaseModule module;

  /**
   * Held as a Provider rather than a FirebaseApp, so the app instance is looked up lazily; that
   * provider's own scoping decides whether successive calls see the same app.
   */
  private final Provider<FirebaseApp> firebaseAppProvider;

  public FirebaseModule_ProvideFirebaseDebugFilterServiceFactory(FirebaseModule module,
      Provider<FirebaseApp> firebaseAppProvider) {
    this.module = module;
    this.firebaseAppProvider = firebaseAppProvider;
  }

  @Override
  public IDebugFilterService get() {
    return provideFirebaseDebugFilterService(module, firebaseAppProvider.get());
  }

  public static FirebaseModule_ProvideFirebaseDebugFilterServiceFactory create(
      FirebaseModule module, Provider<FirebaseApp> firebaseAppProvider) {
    return new FirebaseModule_ProvideFirebaseDebugFilterServiceFactory(module, firebaseAppProvider);
  }

  /**
   * Both get() and direct callers that already hold a FirebaseApp go through this method, so the
   * null check applies on every path.
   */
  public static IDebugFilterService provideFirebaseDebugFilterService(FirebaseModule instance,
      FirebaseApp firebaseApp) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseDebugFilterService(firebaseApp));
  }
}

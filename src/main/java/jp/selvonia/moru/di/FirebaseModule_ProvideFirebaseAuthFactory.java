/*
 * A Dagger factory for FirebaseAuth that passes the FirebaseApp from its provider to the module's
 * provideFirebaseAuth. Each get() resolves the FirebaseApp and calls the module again, and a null
 * result is rejected.
 */
package jp.selvonia.moru.di;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvideFirebaseAuthFactory implements Factory<FirebaseAuth> {
  private final FirebaseModule module;

  private final Provider<FirebaseApp> firebaseAppProvider;

  public FirebaseModule_ProvideFirebaseAuthFactory(FirebaseModule module,
      Provider<FirebaseApp> firebaseAppProvider) {
    this.module = module;
    this.firebaseAppProvider = firebaseAppProvider;
  }

  @Override
  public FirebaseAuth get() {
    return provideFirebaseAuth(module, firebaseAppProvider.get());
  }

  public static FirebaseModule_ProvideFirebaseAuthFactory create(FirebaseModule module,
      Provider<FirebaseApp> firebaseAppProvider) {
    return new FirebaseModule_ProvideFirebaseAuthFactory(module, firebaseAppProvider);
  }

  /**
   * Being static, this lets a component call the module directly once it already holds the
   * FirebaseApp.
   */
  public static FirebaseAuth provideFirebaseAuth(FirebaseModule instance, FirebaseApp firebaseApp) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideFirebaseAuth(firebaseApp));
  }
}

/*
 * A Dagger factory for AuthUI that passes the FirebaseApp from its provider to the module's
 * provideFirebaseAuthUI. Each get() resolves the FirebaseApp and calls the module again, and a
 * null result is rejected.
 */
package jp.selvonia.moru.di;

import com.firebase.ui.auth.AuthUI;
import com.google.firebase.FirebaseApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvideFirebaseAuthUIFactory implements Factory<AuthUI> {
  private final FirebaseModule module;

  private final Provider<FirebaseApp> firebaseAppProvider;

  public FirebaseModule_ProvideFirebaseAuthUIFactory(FirebaseModule module,
      Provider<FirebaseApp> firebaseAppProvider) {
    this.module = module;
    this.firebaseAppProvider = firebaseAppProvider;
  }

  @Override
  public AuthUI get() {
    return provideFirebaseAuthUI(module, firebaseAppProvider.get());
  }

  public static FirebaseModule_ProvideFirebaseAuthUIFactory create(FirebaseModule module,
      Provider<FirebaseApp> firebaseAppProvider) {
    return new FirebaseModule_ProvideFirebaseAuthUIFactory(module, firebaseAppProvider);
  }

  /**
   * Being static, this lets a component call the module directly once it already holds the
   * FirebaseApp.
   */
  public static AuthUI provideFirebaseAuthUI(FirebaseModule instance, FirebaseApp firebaseApp) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideFirebaseAuthUI(firebaseApp));
  }
}

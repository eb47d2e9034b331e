/*
 * Injects six dependencies into an existing SettingsActivity: its view model, navigator, debug
 * filter service, FirebaseAuth, FirebaseUI AuthUI and Preference. The constructor and create only
 * store the providers, so nothing is resolved until injectMembers runs. injectMembers asks each
 * provider once and passes the value to a public static setter that writes the field directly.
 * Each setter can also be called alone to set one field without touching the others.
 */
package jp.selvonia.moru.ui.settings;

import com.firebase.ui.auth.AuthUI;
import com.google.firebase.auth.FirebaseAuth;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.selvonia.moru.preference.Preference;
import jp.selvonia.moru.service.IDebugFilterService;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  /**
   * According to SettingsViewModel_Factory in this package, this view model is itself built from a
   * Context and a Preference.
   */
  private final Provider<SettingsViewModel> settingsViewModelProvider;

  /**
   * SettingsNavigator_Factory needs a SettingsActivity, so building this navigator during
   * injection relies on that provider returning an activity.
   */
  private final Provider<SettingsNavigator> settingsNavigatorProvider;

  /**
   * Typed by the IDebugFilterService interface, so any implementation bound in the component is
   * accepted.
   */
  private final Provider<IDebugFilterService> firebaseDebugFilterServiceProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<AuthUI> authUIProvider;

  private final Provider<Preference> preferenceProvider;

  public SettingsActivity_MembersInjector(
      Provider<SettingsViewModel> settingsViewModelProvider,
      Provider<SettingsNavigator> settingsNavigatorProvider,
      Provider<IDebugFilterService> firebaseDebugFilterServiceProvider,
      Provider<FirebaseAuth> firebaseAuthProvider, Provider<AuthUI> authUIProvider,
      Provider<Preference> preferenceProvider) {
    this.settingsViewModelProvider = settingsViewModelProvider;
    this.settingsNavigatorProvider = settingsNavigatorProvider;
    this.firebaseDebugFilterServiceProvider = firebaseDebugFilterServiceProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.authUIProvider = authUIProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<SettingsViewModel> settingsViewModelProvider,
      Provider<SettingsNavigator> settingsNavigatorProvider,
      Provider<IDebugFilterService> firebaseDebugFilterServiceProvider,
      Provider<FirebaseAuth> firebaseAuthProvider, Provider<AuthUI> authUIProvider,
      Provider<Preference> preferenceProvider) {
    return new SettingsActivity_MembersInjector(settingsViewModelProvider, settingsNavigatorProvider, firebaseDebugFilterServiceProvider, firebaseAuthProvider, authUIProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // The six lookups run in field order: view model, navigator, debug filter, auth, AuthUI,
    // preference. If one provider throws, the fields before it are already set and the rest stay
    // unset.
    injectSettingsViewModel(instance, settingsViewModelProvider.get());
    injectSettingsNavigator(instance, settingsNavigatorProvider.get());
    injectFirebaseDebugFilterService(instance, firebaseDebugFilterServiceProvider.get());
    injectFirebaseAuth(instance, firebaseAuthProvider.get());
    injectAuthUI(instance, authUIProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectSettingsViewModel(SettingsActivity instance,
      SettingsViewModel settingsViewModel) {
    instance.settingsViewModel = settingsViewModel;
  }

  public static void injectSettingsNavigator(SettingsActivity instance,
      SettingsNavigator settingsNavigator) {
    instance.settingsNavigator = settingsNavigator;
  }

  public static void injectFirebaseDebugFilterService(SettingsActivity instance,
      IDebugFilterService firebaseDebugFilterService) {
    // Like every setter here, this writes the field directly, so the field must not be private. No
    // null check is made.
    instance.firebaseDebugFilterService = firebaseDebugFilterService;
  }

  public static void injectFirebaseAuth(SettingsActivity instance, FirebaseAuth firebaseAuth) {
    instance.firebaseAuth = firebaseAuth;
  }

  public static void injectAuthUI(SettingsActivity instance, AuthUI authUI) {
    instance.authUI = authUI;
  }

  public static void injectPreference(SettingsActivity instance, Preference preference) {
    instance.preference = preference;
  }
}

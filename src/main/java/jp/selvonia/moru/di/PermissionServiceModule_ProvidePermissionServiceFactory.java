/*
 * Supplies the IPermissionService for MainActivity by combining the activity and the Preference,
 * each read from its own provider, and passing them to
 * PermissionServiceModule.providePermissionService. Neither input is stored: both providers are
 * queried on every get(), and the module method runs each time. A null service from the module is
 * refused with a NullPointerException.
 */
package jp.selvonia.moru.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.selvonia.moru.MainActivity;
import jp.selvonia.moru.preference.Preference;
import jp.selvonia.moru.service.IPermissionService;

public final class PermissionServiceModule_ProvidePermissionServiceFactory implements Factory<IPermissionService> {
  private final PermissionServiceModule module;

  private final Provider<MainActivity> activityProvider;

  /**
   * The Preference comes from its own provider, so it can be bound in a different scope from the
   * activity that is injected alongside it.
   */
  private final Provider<Preference> preferenceProvider;

  public PermissionServiceModule_ProvidePermissionServiceFactory(PermissionServiceModule module,
      Provider<MainActivity> activityProvider, Provider<Preference> preferenceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public IPermissionService get() {
    // Arguments are evaluated left to right, so the activity is resolved first; if that provider
    // throws, the preference provider is never called.
    return providePermissionService(module, activityProvider.get(), preferenceProvider.get());
  }

  public static PermissionServiceModule_ProvidePermissionServiceFactory create(
      PermissionServiceModule module, Provider<MainActivity> activityProvider,
      Provider<Preference> preferenceProvider) {
    return new PermissionServiceModule_ProvidePermissionServiceFactory(module, activityProvider, preferenceProvider);
  }

  /**
   * Passes activity then preference straight through in the module method's parameter order; the
   * non-null check covers both get() and direct callers.
   */
  public static IPermissionService providePermissionService(PermissionServiceModule instance,
      MainActivity activity, Preference preference) {
    return Preconditions.checkNotNullFromProvides(instance.providePermissionService(activity, preference));
  }
}

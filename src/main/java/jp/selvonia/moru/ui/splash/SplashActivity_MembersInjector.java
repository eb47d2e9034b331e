/*
 * Fills SplashActivity's preference and threadProvider fields through Dagger field injection.
 * create() wraps the two providers. injectMembers() works on an activity that already exists: it
 * fetches one Preference and one IThreadProvider and assigns them through the static inject
 * methods.
 */
package jp.selvonia.moru.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.selvonia.moru.preference.Preference;
import jp.selvonia.moru.service.IThreadProvider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<Preference> preferenceProvider;

  private final Provider<IThreadProvider> threadProvider;

  public SplashActivity_MembersInjector(Provider<Preference> preferenceProvider,
      Provider<IThreadProvider> threadProvider) {
    this.preferenceProvider = preferenceProvider;
    this.threadProvider = threadProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<Preference> preferenceProvider,
      Provider<IThreadProvider> threadProvider) {
    return new SplashActivity_MembersInjector(preferenceProvider, threadProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Preference is set before threadProvider. Each provider is read once per injectMembers call,
    // so injecting the same activity again replaces both fields.
    injectPreference(instance, preferenceProvider.get());
    injectThreadProvider(instance, threadProvider.get());
  }

  /**
   * Writes the activity field directly, so the field cannot be private. It can also be called
   * alone to set a value without a provider.
   */
  public static void injectPreference(SplashActivity instance, Preference preference) {
    instance.preference = preference;
  }

  public static void injectThreadProvider(SplashActivity instance, IThreadProvider threadProvider) {
    instance.threadProvider = threadProvider;
  }
}

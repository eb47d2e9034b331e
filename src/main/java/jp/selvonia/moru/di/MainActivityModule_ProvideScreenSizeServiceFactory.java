/*
 * Supplies the IScreenSizeService for MainActivity by giving the activity from its provider to
 * MainActivityModule.provideScreenSizeService. Because the activity is fetched inside get(), the
 * factory itself keeps no reference to any activity. The module method runs again on every call,
 * and if it returns null a NullPointerException is thrown instead of injecting null.
 */
package jp.selvonia.moru.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.selvonia.moru.MainActivity;
import jp.selvonia.moru.service.IScreenSizeService;

public final class MainActivityModule_ProvideScreenSizeServiceFactory implements Factory<IScreenSizeService> {
  private final MainActivityModule module;

  private final Provider<MainActivity> activityProvider;

  public MainActivityModule_ProvideScreenSizeServiceFactory(MainActivityModule module,
      Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IScreenSizeService get() {
    // A new call into the module happens here each time, so any single shared IScreenSizeService
    // must come from scoping outside this class.
    return provideScreenSizeService(module, activityProvider.get());
  }

  public static MainActivityModule_ProvideScreenSizeServiceFactory create(MainActivityModule module,
      Provider<MainActivity> activityProvider) {
    return new MainActivityModule_ProvideScreenSizeServiceFactory(module, activityProvider);
  }

  public static IScreenSizeService provideScreenSizeService(MainActivityModule instance,
      MainActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreenSizeService(activity));
  }
}

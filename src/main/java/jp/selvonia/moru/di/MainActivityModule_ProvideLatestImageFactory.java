/*
 * Supplies the ILatestImageService for MainActivity by handing the activity from its provider to
 * MainActivityModule.provideLatestImage. The activity is taken from the provider only inside
 * get(), so the factory holds no activity reference of its own. Every call repeats the module
 * call, and a null service ends in a NullPointerException.
 */
package jp.selvonia.moru.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.selvonia.moru.MainActivity;
import jp.selvonia.moru.service.ILatestImageService;

public final class MainActivityModule_ProvideLatestImageFactory implements Factory<ILatestImageService> {
  private final MainActivityModule module;

  private final Provider<MainActivity> activityProvider;

  public MainActivityModule_ProvideLatestImageFactory(MainActivityModule module,
      Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ILatestImageService get() {
    return provideLatestImage(module, activityProvider.get());
  }

  public static MainActivityModule_ProvideLatestImageFactory create(MainActivityModule module,
      Provider<MainActivity> activityProvider) {
    return new MainActivityModule_ProvideLatestImageFactory(module, activityProvider);
  }

  /**
   * Shared by get() and direct callers; checkNotNullFromProvides throws if the module returns
   * null.
   */
  public static ILatestImageService provideLatestImage(MainActivityModule instance,
      MainActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideLatestImage(activity));
  }
}

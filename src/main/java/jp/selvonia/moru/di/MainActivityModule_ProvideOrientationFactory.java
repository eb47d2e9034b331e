/*
 * Supplies the IOrientationService for MainActivity by passing the activity from its provider to
 * MainActivityModule.provideOrientation. The activity is looked up when get() is called, not when
 * create() builds the factory. Each get() produces whatever the module returns at that moment, and
 * a null service is refused with a NullPointerException.
 */
package jp.selvonia.moru.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.selvonia.moru.MainActivity;
import jp.selvonia.moru.service.IOrientationService;

public final class MainActivityModule_ProvideOrientationFactory implements Factory<IOrientationService> {
  private final MainActivityModule module;

  private final Provider<MainActivity> activityProvider;

  public MainActivityModule_ProvideOrientationFactory(MainActivityModule module,
      Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IOrientationService get() {
    return provideOrientation(module, activityProvider.get());
  }

  public static MainActivityModule_ProvideOrientationFactory create(MainActivityModule module,
      Provider<MainActivity> activityProvider) {
    return new MainActivityModule_ProvideOrientationFactory(module, activityProvider);
  }

  /**
   * Callers that already hold a MainActivity can use this method directly and skip the Provider;
   * the null check still applies.
   */
  public static IOrientationService provideOrientation(MainActivityModule instance,
      MainActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrientation(activity));
  }
}

/*
 * Registers SplashActivity's injector factory in Dagger's AndroidInjector factory map, keyed by
 * that class. Injection creates an activity-scoped subcomponent with no extra modules.
 */
package jp.selvonia.moru.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.selvonia.moru.ui.splash.SplashActivity;

@Module(subcomponents = ActivityModule_ContributeSplashInjector$app_release
          .SplashActivitySubcomponent.class)
public abstract class ActivityModule_ContributeSplashInjector$app_release {
  private ActivityModule_ContributeSplashInjector$app_release() {}

  /**
   * The subcomponent Factory is bound into the map entry whose key is SplashActivity.class.
   */
  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityModule_ContributeSplashInjector$app_release.SplashActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public static interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SplashActivity> {}
  }
}

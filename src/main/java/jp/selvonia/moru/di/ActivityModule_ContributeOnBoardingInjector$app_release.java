/*
 * Registers OnBoardingActivity's injector factory in Dagger's AndroidInjector factory map, keyed
 * by that class. Injection creates an activity-scoped subcomponent that installs no modules of its
 * own.
 */
package jp.selvonia.moru.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.selvonia.moru.ui.onboarding.OnBoardingActivity;

@Module(subcomponents = ActivityModule_ContributeOnBoardingInjector$app_release
          .OnBoardingActivitySubcomponent.class)
public abstract class ActivityModule_ContributeOnBoardingInjector$app_release {
  private ActivityModule_ContributeOnBoardingInjector$app_release() {}

  /**
   * The subcomponent Factory is bound into the map entry whose key is OnBoardingActivity.class.
   */
  @Binds
  @IntoMap
  @ClassKey(OnBoardingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityModule_ContributeOnBoardingInjector$app_release.OnBoardingActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public static interface OnBoardingActivitySubcomponent extends AndroidInjector<OnBoardingActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OnBoardingActivity> {}
  }
}

/*
 * Registers OnBoardingChecksActivity's injector factory in Dagger's AndroidInjector factory map,
 * keyed by that class. Injection creates an activity-scoped subcomponent that installs
 * OnBoardingChecksActivityModule and OnBoardingChecksFragmentBuilder.
 */
package jp.selvonia.moru.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.selvonia.moru.ui.onboardingchecks.OnBoardingChecksActivity;

@Module(subcomponents = ActivityModule_ContributePrivacyPolicyInjector$app_release
          .OnBoardingChecksActivitySubcomponent.class)
public abstract class ActivityModule_ContributePrivacyPolicyInjector$app_release {
  private ActivityModule_ContributePrivacyPolicyInjector$app_release() {}

  /**
   * The subcomponent Factory is bound into the map entry whose key is
   * OnBoardingChecksActivity.class.
   */
  @Binds
  @IntoMap
  @ClassKey(OnBoardingChecksActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityModule_ContributePrivacyPolicyInjector$app_release.OnBoardingChecksActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(
    modules = {
      OnBoardingChecksActivityModule.class,
      OnBoardingChecksFragmentBuilder.class
    }
  )
  public static interface OnBoardingChecksActivitySubcomponent extends AndroidInjector<OnBoardingChecksActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OnBoardingChecksActivity> {}
  }
}

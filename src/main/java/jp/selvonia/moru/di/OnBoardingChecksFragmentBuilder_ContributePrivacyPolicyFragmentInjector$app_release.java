/*
 * Declares a child injection graph for PrivacyPolicyFragment and publishes its factory into the
 * class-keyed map of AndroidInjector factories. When a PrivacyPolicyFragment is injected, the map
 * entry keyed by its class yields PrivacyPolicyFragmentSubcomponent.Factory. Its create(fragment)
 * then builds the subcomponent that injects that fragment.
 */
package jp.selvonia.moru.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.selvonia.moru.ui.onboardingchecks.PrivacyPolicyFragment;

/**
 * Registers the {@link PrivacyPolicyFragmentSubcomponent} factory as the injector for
 * {@link PrivacyPolicyFragment}.
 */
@dagger.Module(subcomponents = OnBoardingChecksFragmentBuilder_ContributePrivacyPolicyFragmentInjector$app_release.PrivacyPolicyFragmentSubcomponent.class)
public abstract class OnBoardingChecksFragmentBuilder_ContributePrivacyPolicyFragmentInjector$app_release {
  /**
   * The private constructor means the class only carries binding declarations and is never
   * instantiated.
   */
  private OnBoardingChecksFragmentBuilder_ContributePrivacyPolicyFragmentInjector$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(PrivacyPolicyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PrivacyPolicyFragmentSubcomponent.Factory builder);

  /**
   * Has no scope annotation, unlike the activity subcomponents, so it declares no per-fragment
   * lifetime for its bindings.
   */
  @Subcomponent
  public interface PrivacyPolicyFragmentSubcomponent extends AndroidInjector<PrivacyPolicyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrivacyPolicyFragment> {}
  }
}

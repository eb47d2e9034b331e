/*
 * Declares a child injection graph for TermsOfUseFragment and adds its factory to the map of
 * AndroidInjector factories keyed by class. When a TermsOfUseFragment is injected, the entry for
 * TermsOfUseFragment.class supplies TermsOfUseFragmentSubcomponent.Factory. Its create(fragment)
 * builds the subcomponent that fills the fragment's dependencies.
 */
package jp.selvonia.moru.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.selvonia.moru.ui.onboardingchecks.TermsOfUseFragment;

/**
 * Registers the {@link TermsOfUseFragmentSubcomponent} factory as the injector for
 * {@link TermsOfUseFragment}.
 */
@dagger.Module(subcomponents = OnBoardingChecksFragmentBuilder_ContributeTermsOfUseFragmentInjector$app_release.TermsOfUseFragmentSubcomponent.class)
public abstract class OnBoardingChecksFragmentBuilder_ContributeTermsOfUseFragmentInjector$app_release {
  private OnBoardingChecksFragmentBuilder_ContributeTermsOfUseFragmentInjector$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(TermsOfUseFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TermsOfUseFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TermsOfUseFragmentSubcomponent extends AndroidInjector<TermsOfUseFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TermsOfUseFragment> {}
  }
}

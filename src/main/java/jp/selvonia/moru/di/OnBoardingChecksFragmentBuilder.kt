/*
 * Adds injectors for the two onboarding fragments. Because this module is installed in the
 * OnBoardingChecksActivity subcomponent, the fragment subcomponents can use its ActivityScope
 * bindings.
 */
package jp.selvonia.moru.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import jp.selvonia.moru.ui.onboardingchecks.PrivacyPolicyFragment
import jp.selvonia.moru.ui.onboardingchecks.TermsOfUseFragment

@Module
abstract class OnBoardingChecksFragmentBuilder {
    @ContributesAndroidInjector
    internal abstract fun contributePrivacyPolicyFragmentInjector(): PrivacyPolicyFragment

    @ContributesAndroidInjector
    internal abstract fun contributeTermsOfUseFragmentInjector(): TermsOfUseFragment
}

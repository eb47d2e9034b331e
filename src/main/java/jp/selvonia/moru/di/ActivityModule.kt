/*
 * Declares the activity injectors that Dagger Android builds, each as a subcomponent in
 * ActivityScope. Only MainActivity and OnBoardingChecksActivity install extra modules.
 */
package jp.selvonia.moru.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import jp.selvonia.moru.MainActivity
import jp.selvonia.moru.ui.onboarding.OnBoardingActivity
import jp.selvonia.moru.ui.onboardingchecks.OnBoardingChecksActivity
import jp.selvonia.moru.ui.splash.SplashActivity

/**
 * The source of the ActivityModule_Contribute*Injector subcomponents.
 */
@Module
abstract class ActivityModule {
    /**
     * The navigator, permission and audition modules are installed only in this subcomponent, so
     * their bindings are reachable from MainActivity alone.
     */
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [MainActivityModule::class, NavigatorModule::class, PermissionServiceModule::class, AbemaAuditionServiceModule::class]
    )
    internal abstract fun contributeMainInjector(): MainActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributeSplashInjector(): SplashActivity

    /**
     * This injector is for OnBoardingChecksActivity. OnBoardingChecksFragmentBuilder adds child
     * injectors for PrivacyPolicyFragment and TermsOfUseFragment beneath it.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [OnBoardingChecksActivityModule::class, OnBoardingChecksFragmentBuilder::class])
    internal abstract fun contributePrivacyPolicyInjector(): OnBoardingChecksActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contributeOnBoardingInjector(): OnBoardingActivity
}

/*
 * Builds one OnBoardingChecksViewModel per activity subcomponent from the activity, its support
 * fragment manager and the shared Preference.
 */
package jp.selvonia.moru.di

import dagger.Module
import dagger.Provides
import jp.selvonia.moru.preference.Preference
import jp.selvonia.moru.ui.onboardingchecks.OnBoardingChecksActivity
import jp.selvonia.moru.ui.onboardingchecks.OnBoardingChecksViewModel

@Module
class OnBoardingChecksActivityModule {
    @Provides
    @ActivityScope
    fun provideOnBoardingChecksViewModel(activity: OnBoardingChecksActivity, preference: Preference): OnBoardingChecksViewModel =
        OnBoardingChecksViewModel(activity.supportFragmentManager, activity, preference)
}

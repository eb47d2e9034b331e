/*
 * Supplies one application-wide IAnalyticsService, an AnalyticsService built from the graph's
 * Context and Preference.
 */
package jp.selvonia.moru.di

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import jp.selvonia.moru.preference.Preference
import jp.selvonia.moru.service.AnalyticsService
import jp.selvonia.moru.service.IAnalyticsService

@Module
class AnalyticsServiceModule {
    @Provides
    @Singleton
    fun providePermissionService(context: Context, preference: Preference): IAnalyticsService =
        AnalyticsService(context, preference)
}

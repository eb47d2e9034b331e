/*
 * Builds one AbemaAuditionService per MainActivity subcomponent, constructed directly from that
 * activity.
 */
package jp.selvonia.moru.di

import dagger.Module
import dagger.Provides
import jp.selvonia.moru.MainActivity
import jp.selvonia.moru.service.AbemaAuditionService

@Module
class AbemaAuditionServiceModule {
    @Provides
    @ActivityScope
    fun provideAbemaAuditionService(activity: MainActivity): AbemaAuditionService = AbemaAuditionService(activity)
}

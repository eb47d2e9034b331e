/*
 * Root of the dependency graph. The App instance is bound when the component is built, and the
 * listed modules supply the application-wide singletons and the per-activity injectors.
 */
package jp.selvonia.moru.di

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton
import jp.selvonia.moru.App

/**
 * The application graph. DaggerAppComponent is its committed implementation.
 */
@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        ContextModule::class,
        SharedPreferencesModule::class,
        FirebaseModule::class,
        AnalyticsServiceModule::class,
        ActivityModule::class,
        SettingsActivityModule::class,
        PhotosActivityModule::class,
    ]
)
interface AppComponent : AndroidInjector<App> {
    /**
     * build throws if application was never called, because the graph has no other binding for
     * App.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: App): Builder

        fun build(): AppComponent
    }
}

/*
 * Sets up process-wide services at application start: Firebase (only when no Firebase app exists
 * yet), Timber debug logging, the Adjust SDK and the notification channels. It also supplies the
 * Dagger component from which DaggerApplication injects the rest of the app.
 */
package jp.selvonia.moru

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import jp.selvonia.moru.analytics.AdjustLifecycleCallbacks
import jp.selvonia.moru.di.DaggerAppComponent
import jp.selvonia.moru.notification.MoruNotificationManager
import timber.log.Timber

class App : DaggerApplication() {

    override fun onCreate() {
        super.onCreate()

        // FirebaseAppが未初期化の場合のみ初期化する
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this)
        }

        Timber.plant(Timber.DebugTree())

        initAdjust()

        intiLeakCanary()

        MoruNotificationManager.createNotificationChannels(this)
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        // Binds this Application into the component, which then serves AndroidInjection calls such
        // as the one in MainActivity.
        return DaggerAppComponent.builder().application(this).build()
    }

    private fun initAdjust() {
        val config: AdjustConfig =
            AdjustConfig(
                this, getString(R.string.adjust_app_token),
                AdjustConfig.ENVIRONMENT_PRODUCTION,
                false
            )
        // Runs on every attribution change. It fetches the Adjust device id through an
        // asynchronous callback and writes it to the Firebase user property "adid", overwriting
        // any earlier value.
        config.setOnAttributionChangedListener { attribution ->
            Adjust.getAdid { adid ->
                FirebaseAnalytics.getInstance(applicationContext)
                    .setUserProperty("adid", adid)
            }
        }
        Adjust.initSdk(config)
        // Registered after initSdk, so each activity's lifecycle events reach these callbacks only
        // once the SDK is configured.
        registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
    }

    private fun intiLeakCanary() {
    }

}

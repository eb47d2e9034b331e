/*
 * Records a launch, waits 500 ms, then opens exactly one of three screens and finishes itself:
 * onboarding, the terms-and-privacy checks, or the main screen. Flags read from Preference pick
 * the screen. The timer subscription sits in a CompositeDisposable that onDestroy disposes, so if
 * the splash is destroyed before the timer fires, it navigates nowhere.
 */
package jp.selvonia.moru.ui.splash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjection
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import jp.selvonia.moru.MainActivity
import jp.selvonia.moru.R
import jp.selvonia.moru.preference.Preference
import jp.selvonia.moru.service.IThreadProvider
import jp.selvonia.moru.ui.onboarding.OnBoardingActivity
import jp.selvonia.moru.ui.onboardingchecks.OnBoardingChecksActivity

class SplashActivity : AppCompatActivity() {

    @Inject
    lateinit var preference: Preference
    @Inject
    lateinit var threadProvider: IThreadProvider

    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // Injection has to come before the next line, because preference is lateinit and reading
        // it earlier throws.
        AndroidInjection.inject(this)

        preference.addLaunchTimestamp()

        // wait 500 ms before leaving the splash screen
        Observable.timer(500L, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Branches are checked in order, so onboarding wins over the agreement check.
                    // `or` is Kotlin's non-short-circuit Boolean or, so both flags are read.
                    // Example: hasCompletedOnBoarding true with alwaysShowOnBoarding true still
                    // opens onboarding.
                    when {
                        (!preference.hasCompletedOnBoarding or preference.alwaysShowOnBoarding) -> {
                            // onboarding
                            startActivities(arrayOf(OnBoardingActivity.createIntent(this)))
                        }
                        (!preference.hasAgreedBothTermsOfUseAndPrivacyPolicy) -> {
                            // onboarding checks
                            OnBoardingChecksActivity.createIntent(this).let(this::startActivity)
                        }
                        else -> {
                            // main
                            MainActivity.createIntent(this).let(this::startActivity)
                        }
                    }
                    // Finishing after the start call removes the splash from the back stack, so
                    // back from the next screen does not return here.
                    finish()
                }
                .addTo(compositeDisposable)

    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

}

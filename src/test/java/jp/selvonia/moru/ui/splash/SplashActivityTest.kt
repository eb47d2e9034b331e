/*
 * Checks where SplashActivity sends the user for each pair of onboarding flags. The flags go into
 * SharedPreferences, the splash runs until it finishes, and the test reads the intent it started.
 */
package jp.selvonia.moru.ui.splash

import android.content.Intent
import jp.selvonia.moru.App
import jp.selvonia.moru.MainActivity
import jp.selvonia.moru.ui.onboarding.OnBoardingActivity
import jp.selvonia.moru.ui.onboardingchecks.OnBoardingChecksActivity
import jp.selvonia.moru.preference.Preference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val app = RuntimeEnvironment.getApplication() as App

    /** Launches the splash with the given flags and returns the intent it started. */
    private fun routeWith(completedOnBoarding: Boolean, agreedTerms: Boolean): Intent {
        // commit() writes at once, before the splash is built and reads the flags.
        app.getSharedPreferences(app.packageName, 0).edit()
            .putBoolean(Preference.Key.HAS_COMPLETED_ON_BOARDING.name, completedOnBoarding)
            .putBoolean(Preference.Key.HAS_AGREED_BOTH_TERMS_OF_USE_AND_PRIVACY_POLICY.name, agreedTerms)
            .commit()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash starts the next screen, then finishes, on the timer's thread.
        val deadline = System.currentTimeMillis() + 20000
        while (!splash.isFinishing && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        assertTrue(splash.isFinishing)
        // Taking the intent off the queue keeps it from being read by the next routeWith call.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun splashRoutesByTheOnboardingFlags() {
        // Not completed leads to onboarding, completed without agreement leads to the checks, and
        // both flags lead to the main screen; the pair (false, true) is not run.
        assertEquals(OnBoardingActivity::class.java.name, routeWith(false, false).component!!.className)
        assertEquals(OnBoardingChecksActivity::class.java.name, routeWith(true, false).component!!.className)
        assertEquals(MainActivity::class.java.name, routeWith(true, true).component!!.className)
    }
}

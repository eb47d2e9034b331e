/*
 * Robolectric test of the two-page onboarding pager. It clicks Next and draws frames until the
 * pager's scroll ends. It then checks that Start on the second page opens the checks screen for a
 * result, stores that onboarding is done and logs an analytics event. Last, it checks that an OK
 * result finishes the activity.
 */
package jp.selvonia.moru.ui.onboarding

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.util.concurrent.TimeUnit
import jp.selvonia.moru.App
import jp.selvonia.moru.R
import jp.selvonia.moru.preference.Preference
import jp.selvonia.moru.ui.onboardingchecks.OnBoardingChecksActivity
import me.relex.circleindicator.CircleIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class OnBoardingActivityTest {
    private val app = RuntimeEnvironment.getApplication() as App

    /** Draws a second of frames, as a phone does: the pager's smooth scroll moves only when drawn. */
    private fun drawFrames(activity: Activity) {
        // A 1x1 bitmap is enough: only the draw calls matter, not what they paint.
        val canvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        // 60 steps of 16 ms of clock time each, close to the one second that is needed.
        repeat(60) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            activity.window.decorView.draw(canvas)
        }
    }

    @Test
    fun startWorksOnceThePagerSettlesOnPageTwoAndOkFinishesOnboarding() {
        // setup() takes the activity through create, start and resume to visible, so its views are
        // laid out before they are found.
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        val pager = activity.findViewById<OnBoardingCarouselView>(R.id.carouselView).viewPager
        assertEquals(2, pager.adapter!!.count)
        assertEquals(2, activity.findViewById<CircleIndicator>(R.id.pageIndicator).childCount)
        val start = activity.findViewById<View>(R.id.startButton)

        // On page 1 the start button does nothing.
        start.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)

        activity.findViewById<View>(R.id.nextButton).performClick()
        drawFrames(activity)
        // Index 1 is the second page: the scroll has finished, the group shows and the message has
        // faded out.
        assertEquals(1, pager.currentItem)
        assertEquals(1f, activity.findViewById<View>(R.id.group).alpha)
        assertEquals(0f, activity.findViewById<View>(R.id.messageTextView).alpha)

        start.performClick()
        // Start uses startActivityForResult, so the intent is read from the for-result queue.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(OnBoardingChecksActivity::class.java.name, started.intent.component!!.className)
        // The flag is read from the preferences file named after the package, opened in mode 0
        // (private).
        assertTrue(app.getSharedPreferences(app.packageName, 0)
            .getBoolean(Preference.Key.HAS_COMPLETED_ON_BOARDING.name, false))
        // The event is found in the log, matched by the start of its message.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("logEvent onboarding_completed") })

        // It is the RESULT_OK handed back to the activity that finishes it.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
        assertTrue(activity.isFinishing)
    }
}

/*
 * Robolectric tests of the terms-of-use and privacy-policy pages, hosted as fragments in one
 * activity's content container. They check the shown fragment, the toolbar title and the URL given
 * to each page's WebView. They also check that Next or Start moves on only once its box is
 * checked. The helpers look views up in whichever fragment is shown at that moment and run the
 * main looper after each click or tap, so any fragment swap is done before the next check.
 */
package jp.selvonia.moru.ui.onboardingchecks

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import jp.selvonia.moru.App
import jp.selvonia.moru.MainActivity
import jp.selvonia.moru.R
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
class OnBoardingChecksActivityTest {
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * JUnit builds a new instance for each test method, so each test starts on a fresh activity
     * showing the terms-of-use page.
     */
    private val activity = Robolectric.buildActivity(OnBoardingChecksActivity::class.java).setup().get()

    /**
     * Looked up on each call, because a click can replace the fragment in that container.
     */
    private fun shown() = activity.supportFragmentManager.findFragmentById(R.id.activity_privacy_policy_main_content)!!
    private fun title() = activity.findViewById<Toolbar>(R.id.toolbar).title.toString()
    private fun view(id: Int): View = shown().requireView().findViewById(id)

    private fun click(id: Int) {
        // performClick calls the click listener directly without any touch dispatch, unlike tap
        // below.
        view(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    /** A finger's tap at the middle of the view, dispatched from the page's root as a screen does. */
    private fun tap(id: Int) {
        val target = view(id)
        // The centre in its parent's coordinates: a 100x40 view at left 20 and top 300 is tapped
        // at (70, 320).
        val x = target.left + target.width / 2f
        val y = target.top + target.height / 2f
        val time = SystemClock.uptimeMillis()
        // A down and an up at the same time and place make one tap, which goes first to any view
        // lying over the button.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Dispatched from the root so that a view lying over the target can take the event,
            // which performClick would skip.
            shown().requireView().dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun termsOfUseLoadsItsPageAndNextShowsThePrivacyPolicyOnceAgreed() {
        assertTrue(shown() is TermsOfUseFragment)
        assertEquals(app.getString(R.string.termsofservice_title), title())
        // lastLoadedUrl records the URL the WebView was asked to load; nothing is fetched.
        assertEquals(app.getString(R.string.url_terms_of_service),
            shadowOf(view(R.id.fragment_terms_of_use__webview) as WebView).lastLoadedUrl)

        click(R.id.fragment_terms_of_use_checkbox)
        click(R.id.fragment_terms_of_use_next)
        assertTrue(shown() is PrivacyPolicyFragment)
        assertEquals(app.getString(R.string.privacypolicy_title), title())
    }

    @Test
    fun theMaskTakesTheTapOnNextWhileTheBoxIsUnchecked() {
        // The box is unchecked, so something over Next must take this tap before it reaches the
        // button.
        tap(R.id.fragment_terms_of_use_next)
        // A tap that reached Next would move on as soon as the box is checked.
        click(R.id.fragment_terms_of_use_checkbox)
        assertTrue(shown() is TermsOfUseFragment)

        // With the box checked, the same tap reaches Next.
        tap(R.id.fragment_terms_of_use_next)
        assertTrue(shown() is PrivacyPolicyFragment)
    }

    @Test
    fun privacyPolicyStartStoresTheAgreementReturnsOkAndOpensTheCamera() {
        click(R.id.fragment_terms_of_use_checkbox)
        click(R.id.fragment_terms_of_use_next)
        assertEquals(app.getString(R.string.url_privacy_policy),
            shadowOf(view(R.id.fragment_privacy_policy_webview) as WebView).lastLoadedUrl)

        // Unchecked, Start does nothing.
        click(R.id.fragment_privacy_policy_next)
        // isFinishing stays false: the screen did not move on.
        assertEquals(false, activity.isFinishing)

        click(R.id.fragment_privacy_policy_checkbox)
        click(R.id.fragment_privacy_policy_next)
        assertTrue(app.getSharedPreferences(app.packageName, 0)
            .getBoolean(Preference.Key.HAS_AGREED_BOTH_TERMS_OF_USE_AND_PRIVACY_POLICY.name, false))
        // The one click both sets a result for the caller and starts MainActivity.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}

/*
 * Robolectric tests of SettingsActivity, opened from the intent that
 * MainNavigator.navigateToSettings starts. Switch tests click the view in the activity's binding
 * and read the stored value back from its preference. Row tests go through click(), which returns
 * the intent the row started; the web-page and licence tests then build that intent into its own
 * activity. Flags a test needs at start are written into the package-named SharedPreferences
 * before open(). The sign-in test keeps the controller so it can pause and resume around the
 * result.
 */
package jp.selvonia.moru.ui.settings

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.firebase.ui.auth.KickoffActivity
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import jp.selvonia.moru.App
import jp.selvonia.moru.R
import jp.selvonia.moru.preference.Preference
import jp.selvonia.moru.ui.main.MainNavigator
import jp.selvonia.moru.ui.settings.privacy_policy.WebContentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    /**
     * The cast fails unless Robolectric's application is the app's App class.
     */
    private val app = RuntimeEnvironment.getApplication() as App

    /** Opens the settings as the camera screen does, through MainNavigator.navigateToSettings. */
    private fun open(): ActivityController<SettingsActivity> {
        // SettingsActivity is built from the intent this plain Activity records, so any extras the
        // navigator adds reach it as they would in the app.
        val camera = Robolectric.buildActivity(Activity::class.java).setup().get()
        MainNavigator(camera).navigateToSettings()
        // The controller is returned rather than the activity, so a test can drive pause and
        // resume.
        return Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(camera).nextStartedActivity).setup()
    }

    /** Clicks a row and returns the intent it started. */
    private fun click(settings: SettingsActivity, row: View): Intent {
        row.performClick()
        // Reading the intent takes it off Robolectric's queue; a row that started nothing gives
        // null here.
        return shadowOf(settings).nextStartedActivity
    }

    @Test
    fun noLogoSwitchShowsAndStoresTheInverseOfLogoEnabled() {
        val settings = open().get()
        // Unchecked at first, since a fresh preference has the logo on; one click turns the logo
        // off.
        assertFalse(settings.binding.switchNoLogo.isChecked)
        settings.binding.switchNoLogo.performClick()
        assertFalse(settings.preference.isLogoEnabled)
    }

    @Test
    fun mirrorModeSwitchShowsAndStoresMirrorMode() {
        val settings = open().get()
        // Mirror mode starts on, so one click stores false.
        assertTrue(settings.binding.switchMirrorMode.isChecked)
        settings.binding.switchMirrorMode.performClick()
        assertFalse(settings.preference.isMirrorModeEnabled)
    }

    @Test
    fun rateTheAppOpensTheStore() {
        val settings = open().get()
        val intent = click(settings, settings.binding.textViewEvaluateThisApp)
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=jp.selvonia.moru", intent.dataString)
    }

    @Test
    fun rateTheAppFallsBackToTheWebStoreWithoutAStoreApp() {
        val web = "https://play.google.com/store/apps/details?id=jp.selvonia.moru"
        val browser = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "browser.Browser" }
        }
        // Only the web URL resolves. With checkActivities(true), Robolectric throws
        // ActivityNotFoundException for an intent that nothing resolves, so the market intent
        // fails and the row has to start the web one.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser)
        shadowOf(app).checkActivities(true)
        val settings = open().get()
        assertEquals(web, click(settings, settings.binding.textViewEvaluateThisApp).dataString)
    }

    @Test
    fun inquirySendsAMailWithTheAppNameAndTheDevice() {
        val settings = open().get()
        val intent = click(settings, settings.binding.textViewInquiry)
        assertEquals(Intent.ACTION_SENDTO, intent.action)
        assertEquals("mailto:support@app.example", intent.dataString)
        // Intent.setType clears the data and setData clears the type, so the mailto data and a
        // null type come together.
        assertNull(intent.type)
        assertEquals(app.getString(R.string.inquiry_title_1s, app.getString(R.string.app_name)),
            intent.getStringExtra(Intent.EXTRA_SUBJECT))
        // The body is two empty lines, then the version, the Android release and the model; note
        // the space before the line break after the release.
        assertEquals("\n\nApp: 2.0.2\nAndroid: " + Build.VERSION.RELEASE + " \nMODEL: " + Build.MODEL,
            intent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun termsAndPrivacyRowsOpenTheirPagesInTheWebView() {
        val settings = open().get()
        val rows = mapOf(
            settings.binding.textViewContract to (R.string.termsofservice_title to R.string.url_terms_of_service),
            settings.binding.textViewPrivacyPolicy to (R.string.privacypolicy_title to R.string.url_privacy_policy))
        for ((row, page) in rows) {
            // Each row's intent is built into WebContentActivity. It must show the row's title and
            // load its URL, and its home button must finish it.
            val web = Robolectric.buildActivity(WebContentActivity::class.java, click(settings, row)).setup().get()
            assertEquals(app.getString(page.first), web.supportActionBar!!.title)
            // ShadowWebView records the last URL passed to loadUrl.
            assertEquals(app.getString(page.second), shadowOf(web.binding.activityPrivacyPolicyWebview).lastLoadedUrl)
            shadowOf(web).clickMenuItem(android.R.id.home)
            assertTrue(web.isFinishing)
        }
    }

    @Test
    fun licenceRowListsTheLibraries() {
        val settings = open().get()
        val intent = click(settings, settings.binding.textViewAppLicense)
        assertEquals(OssLicensesMenuActivity::class.java.name, intent.component!!.className)
        val licences = Robolectric.buildActivity(OssLicensesMenuActivity::class.java, intent).setup().get()
        // The licence screen's content holds the ListView as its first child; a non-empty adapter
        // means libraries are listed.
        val list = licences.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as ListView
        assertTrue(list.adapter.count > 0)
    }

    @Test
    fun titleAndVersionRowShowAndUpArrowGoesBack() {
        val settings = open().get()
        assertEquals(app.getString(R.string.settings_title), settings.supportActionBar!!.title)
        // The footer's first child reads the version label, a space and 2.0.2, the same version
        // the inquiry mail carries.
        assertEquals(app.getString(R.string.settings_version) + " 2.0.2",
            (settings.binding.footer.getChildAt(0) as TextView).text.toString())
        shadowOf(settings).clickMenuItem(android.R.id.home)
        assertTrue(settings.isFinishing)
    }

    @Test
    fun hiddenOnboardingSwitchIsBoundToAlwaysShowOnBoarding() {
        // commit() writes synchronously, so the activity that open() creates reads true.
        app.getSharedPreferences(app.packageName, 0).edit()
            .putBoolean(Preference.Key.ALWAYS_SHOW_ON_BOARDING.name, true).commit()
        val settings = open().get()
        val switch = settings.binding.switchShowOnboarding
        // GONE hides the switch, but performClick still runs its listener, which stores the new
        // value.
        assertEquals(View.GONE, switch.visibility)
        assertTrue(switch.isChecked)
        switch.performClick()
        assertFalse(settings.preference.alwaysShowOnBoarding)
    }

    @Test
    fun hiddenSignInSwitchRunsTheSignInAndResetsWhenItIsCancelled() {
        val controller = open()
        val settings = controller.get()
        val login = settings.binding.activitySettingsLoginButton
        assertEquals(View.GONE, login.visibility)
        login.performClick()
        // Clicking the hidden login switch starts KickoffActivity for a result.
        val signIn = shadowOf(settings).nextStartedActivityForResult
        assertEquals(KickoffActivity::class.java.name, signIn.intent.component!!.className)
        val kickoff = Robolectric.buildActivity(KickoffActivity::class.java, signIn.intent).setup().get()
        // Pausing before the result and resuming after it follows the order Android uses, which
        // delivers onActivityResult before onResume.
        controller.pause()
        // Whatever result KickoffActivity leaves after setup is passed back, and the switch must
        // end unchecked, as after a cancel.
        shadowOf(settings).receiveResult(signIn.intent, shadowOf(kickoff).resultCode, shadowOf(kickoff).resultIntent)
        controller.resume()
        assertFalse(login.isChecked)
    }
}

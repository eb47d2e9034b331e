/*
 * The tests use a Preference over a SharedPreferences file named test, checking defaults and
 * persistence through a second Preference on the same file. They also check the raw stored key and
 * how recorded launch timestamps decide isFirstLaunch.
 */
package jp.selvonia.moru.preference

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferenceTest {
    /**
     * Robolectric gives each test a fresh application, so this file starts empty every time.
     */
    private val shared = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)

    @Test
    fun settingsStartAtTheirDefaultsAndPersistUnderTheirKeys() {
        val preference = Preference(shared)
        assertEquals("None", preference.timerType)
        assertEquals(50, preference.filterStrength)
        assertTrue(preference.isLogoEnabled)
        assertFalse(preference.hasCompletedOnBoarding)

        preference.timerType = "Three"
        preference.filterStrength = 80
        preference.isLogoEnabled = false

        // A new Preference over the same file must read back the values written through the first
        // one.
        val again = Preference(shared)
        assertEquals("Three", again.timerType)
        assertEquals(80, again.filterStrength)
        assertFalse(again.isLogoEnabled)
        // The strength is stored as an int under the key FILTER_STRENGTH.
        assertEquals(80, shared.getInt("FILTER_STRENGTH", 0))
    }

    @Test
    fun onlyTheFirstRecordedLaunchIsTheFirstLaunch() {
        val preference = Preference(shared)
        // With no launch recorded, this is not counted as a first launch; it is after exactly one.
        assertFalse(preference.isFirstLaunch)
        preference.addLaunchTimestamp()
        assertTrue(preference.isFirstLaunch)
        // The pause gives the second timestamp a later time than the first.
        Thread.sleep(2)
        preference.addLaunchTimestamp()
        assertFalse(preference.isFirstLaunch)
    }
}

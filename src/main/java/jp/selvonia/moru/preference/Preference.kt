/*
 * Gathers the app's persisted settings into one injected singleton whose properties each delegate
 * to a typed wrapper over the same SharedPreferences. Reading a property queries the store and
 * assigning one writes it back, so every holder of this instance sees the same values. Launch
 * history is kept as a set of millisecond timestamp strings that addLaunchTimestamp adds to and
 * isFirstLaunch counts.
 */
package jp.selvonia.moru.preference

import android.content.SharedPreferences
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.collections.toMutableSet

@Singleton
class Preference
    @Inject
    constructor(
        preferences: SharedPreferences,
    ) {
        // Each constant's name is the storage key, so renaming or removing a constant strands
        // values already saved under the old name.
        enum class Key {
            TIMER_TYPE,
            ASPECT_TYPE,
            IS_TORCH_ENABLED,
            CAMERA_DIRECTION,
            FILTER_ID,
            FILTER_STRENGTH,
            RETOUCH_STRENGTHS,
            HAS_COMPLETED_ON_BOARDING,
            HAS_AGREED_BOTH_TERMS_OF_USE_AND_PRIVACY_POLICY,
            HAS_SHOWN_PERMISSION_DIALOG,
            IS_LOGO_ENABLED,
            IS_MIRROR_MODE_ENABLED,
            ALWAYS_SHOW_ON_BOARDING,
            LAUNCH_TIMESTAMPS,
        }

        // The second argument is the value reported while no entry exists yet for that key.
        private val timerTypeDelegate = StringPreferenceDelegate(Key.TIMER_TYPE, "None", preferences)
        private val aspectTypeDelegate = StringPreferenceDelegate(Key.ASPECT_TYPE, "Aspect34", preferences)
        private val isTorchEnabledDelegate = BooleanPreferenceDelegate(Key.IS_TORCH_ENABLED, false, preferences)
        private val cameraDirectionDelegate = StringPreferenceDelegate(Key.CAMERA_DIRECTION, "Front", preferences)
        private val filterIDDelegate = StringPreferenceDelegate(Key.FILTER_ID, "fine", preferences)
        private val filterStrengthDelegate = IntPreferenceDelegate(Key.FILTER_STRENGTH, 50, preferences)
        private val retouchStrengthsDelegate = StringPreferenceDelegate(Key.RETOUCH_STRENGTHS, "{}", preferences)
        private val hasCompletedOnBoardingDelegate = BooleanPreferenceDelegate(Key.HAS_COMPLETED_ON_BOARDING, false, preferences)
        private val hasAgreedBothTermsOfUseAndPrivacyPolicyDelegate = BooleanPreferenceDelegate(Key.HAS_AGREED_BOTH_TERMS_OF_USE_AND_PRIVACY_POLICY, false, preferences)
        private val hasShownPermissionDialogDelegate = BooleanPreferenceDelegate(Key.HAS_SHOWN_PERMISSION_DIALOG, false, preferences)
        private val isLogoEnabledDelegate = BooleanPreferenceDelegate(Key.IS_LOGO_ENABLED, true, preferences)
        private val isMirrorModeEnabledDelegate = BooleanPreferenceDelegate(Key.IS_MIRROR_MODE_ENABLED, true, preferences)
        private val alwaysShowOnBoardingDelegate = BooleanPreferenceDelegate(Key.ALWAYS_SHOW_ON_BOARDING, false, preferences)
        private val launchTimestampsDelegate = StringSetPreferenceDelegate(Key.LAUNCH_TIMESTAMPS, setOf(), preferences)

        var timerType: String by timerTypeDelegate
        var aspectType: String by aspectTypeDelegate
        var isTorchEnabled: Boolean by isTorchEnabledDelegate
        var cameraDirection: String by cameraDirectionDelegate
        var filterID: String by filterIDDelegate
        var filterStrength: Int by filterStrengthDelegate
        var retouchStrengths: String by retouchStrengthsDelegate
        var hasCompletedOnBoarding: Boolean by hasCompletedOnBoardingDelegate
        var hasAgreedBothTermsOfUseAndPrivacyPolicy: Boolean by hasAgreedBothTermsOfUseAndPrivacyPolicyDelegate
        var hasShownPermissionDialog: Boolean by hasShownPermissionDialogDelegate
        var isLogoEnabled: Boolean by isLogoEnabledDelegate
        var isMirrorModeEnabled: Boolean by isMirrorModeEnabledDelegate
        var alwaysShowOnBoarding: Boolean by alwaysShowOnBoardingDelegate

        // Private so that callers change the set only through addLaunchTimestamp.
        private var launchTimestamps: Set<String> by launchTimestampsDelegate

        // True only while exactly one timestamp is stored, so addLaunchTimestamp must run once on
        // a launch before this is read; zero entries and two or more both read as false.
        val isFirstLaunch: Boolean
            get() = launchTimestamps.size == 1

        fun addLaunchTimestamp() {
            // A copy is taken because the set read from the store must not be modified in place.
            val newLaunchTimestamps = launchTimestamps.toMutableSet()
            // Date().time gives milliseconds since the epoch; a string equal to one already stored
            // leaves the set's size unchanged.
            newLaunchTimestamps.add(Date().time.toString())
            // Assigning the whole new set makes the delegate write it with putStringSet.
            launchTimestamps = newLaunchTimestamps
        }
    }

/*
 * Reports camera usage events to the Adjust SDK. Each hook sends its base event, then a second
 * "first open" event while the stored first-launch flag is set. Each event's token is read from a
 * string resource, so tokens live in resources rather than code.
 */
package jp.selvonia.moru.service

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import jp.selvonia.moru.preference.Preference

class AnalyticsService(private val context: Context, private val preference: Preference) :
    IAnalyticsService {
    override fun onShutter() {
        sendAdjustEvent(MoruAdjustEvent.SHOOT)
        // isFirstLaunch is read on every call, so a shutter press during first launch sends two
        // events, SHOOT and SHOOT_AT_FIRST_OPEN.
        if (preference.isFirstLaunch) {
            sendAdjustEvent(MoruAdjustEvent.SHOOT_AT_FIRST_OPEN)
        }
    }

    override fun onShowRetouch() {
        sendAdjustEvent(MoruAdjustEvent.SHOW_RETOUCH)
        if (preference.isFirstLaunch) {
            sendAdjustEvent(MoruAdjustEvent.SHOW_RETOUCH_AT_FIRST_OPEN)
        }
    }

    override fun onShowFilter() {
        sendAdjustEvent(MoruAdjustEvent.SHOW_FILTER)
        if (preference.isFirstLaunch) {
            sendAdjustEvent(MoruAdjustEvent.SHOW_FILTER_AT_FIRST_OPEN)
        }
    }

    private fun sendAdjustEvent(moruAdjustEvent: MoruAdjustEvent) {
        // The Adjust event token is the string resource that the enum constant points to.
        Adjust.trackEvent(AdjustEvent(context.getString(moruAdjustEvent.adjustEventResId)))
    }
}

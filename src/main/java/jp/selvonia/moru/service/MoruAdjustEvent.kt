/*
 * Maps each tracked app event to a string resource that holds its event identifier, so callers
 * send the resolved resource string rather than the enum name.
 */
package jp.selvonia.moru.service

import androidx.annotation.StringRes
import jp.selvonia.moru.R

internal enum class MoruAdjustEvent(@StringRes val adjustEventResId: Int) {

    SHOOT(R.string.adjust_event_id_shoot),
    SHOOT_AT_FIRST_OPEN(R.string.adjust_event_id_shoot_at_first_open),
    SHOW_RETOUCH(R.string.adjust_event_id_show_retouch),
    SHOW_RETOUCH_AT_FIRST_OPEN(R.string.adjust_event_id_show_retouch_at_first_open),
    SHOW_FILTER(R.string.adjust_event_id_show_filter),
    SHOW_FILTER_AT_FIRST_OPEN(R.string.adjust_event_id_show_filter_at_first_open);
}

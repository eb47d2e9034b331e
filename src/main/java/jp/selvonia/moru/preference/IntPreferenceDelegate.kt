/*
 * Binds an Int property to the SharedPreferences entry named after key; a missing entry reads as
 * default.
 */
package jp.selvonia.moru.preference

import android.content.SharedPreferences
import jp.selvonia.moru.preference.Preference.Key
import kotlin.reflect.KProperty

class IntPreferenceDelegate(
    private val key: Key,
    private val default: Int,
    private val preferences: SharedPreferences,
) {
    operator fun getValue(
        thisRef: Any?,
        property: KProperty<*>,
    ): Int {
        return preferences.getInt(key.name, default)
    }

    operator fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: Int,
    ) {
        // The new value is visible to the next read at once, while the disk write runs
        // asynchronously.
        preferences.edit().putInt(key.name, value).apply()
    }
}

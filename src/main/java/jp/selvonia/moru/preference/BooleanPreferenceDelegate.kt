/*
 * Binds a Boolean property to the SharedPreferences entry named after key, reading and writing the
 * store on every access without caching.
 */
package jp.selvonia.moru.preference

import android.content.SharedPreferences
import jp.selvonia.moru.preference.Preference.Key
import kotlin.reflect.KProperty

class BooleanPreferenceDelegate(
    private val key: Key,
    private val default: Boolean,
    private val preferences: SharedPreferences,
) {
    operator fun getValue(
        thisRef: Any?,
        property: KProperty<*>,
    ): Boolean {
        return preferences.getBoolean(key.name, default)
    }

    operator fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: Boolean,
    ) {
        // apply updates memory at once and writes to disk in the background.
        preferences.edit().putBoolean(key.name, value).apply()
    }
}

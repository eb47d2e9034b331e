/*
 * Binds a non-null String property to the SharedPreferences entry named after key, falling back to
 * default when the entry is absent.
 */
package jp.selvonia.moru.preference

import android.content.SharedPreferences
import jp.selvonia.moru.preference.Preference.Key
import kotlin.reflect.KProperty

class StringPreferenceDelegate(
    private val key: Key,
    private val default: String,
    private val preferences: SharedPreferences,
) {
    operator fun getValue(
        thisRef: Any?,
        property: KProperty<*>,
    ): String {
        // requireNotNull turns a null result into IllegalArgumentException, keeping the property
        // type non-null.
        return requireNotNull(preferences.getString(key.name, default))
    }

    operator fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: String,
    ) {
        preferences.edit().putString(key.name, value).apply()
    }
}

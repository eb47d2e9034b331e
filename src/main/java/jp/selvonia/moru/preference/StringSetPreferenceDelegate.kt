/*
 * Binds a Set<String> property to the SharedPreferences entry named after key, returning default
 * when the entry is absent.
 */
package jp.selvonia.moru.preference

import android.content.SharedPreferences
import jp.selvonia.moru.preference.Preference.Key
import kotlin.reflect.KProperty

class StringSetPreferenceDelegate(
    private val key: Key,
    private val default: Set<String>,
    private val preferences: SharedPreferences,
) {
    operator fun getValue(
        thisRef: Any?,
        property: KProperty<*>,
    ): Set<String> {
        // The returned set comes from the store, so callers copy it before changing it rather than
        // mutating it in place.
        return requireNotNull(preferences.getStringSet(key.name, default))
    }

    operator fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: Set<String>,
    ) {
        preferences.edit().putStringSet(key.name, value).apply()
    }
}

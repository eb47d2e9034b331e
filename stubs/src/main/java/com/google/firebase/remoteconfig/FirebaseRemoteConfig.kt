// Working replacement for Firebase Remote Config (not served by the registry). fetchAndActivate()
// reads the JSON object of key -> value in the file that the system property
// moru.firebase.remoteconfig names (no file: no values) and makes it the active config. A getter
// answers from the active config, else from setDefaultsAsync's defaults, else false, "" or 0.
// Own code, written from the app's callers.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import org.json.JSONObject

class FirebaseRemoteConfig private constructor() {
    private var defaults: Map<String, String> = emptyMap()
    private var active: Map<String, String> = emptyMap()

    /** Replaces the defaults; values are kept as their string forms, as fetched values are. */
    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        synchronized(this) { this.defaults = defaults.mapValues { it.value.toString() } }
        return Tasks.forResult(null)
    }

    /** Completes with true when the activated values differ from those active before. */
    fun fetchAndActivate(): Task<Boolean> {
        val fetched = try {
            fetch()
        } catch (e: Exception) {
            return Tasks.forException(e)
        }
        val changed = synchronized(this) { (fetched != active).also { active = fetched } }
        return Tasks.forResult(changed)
    }

    fun getBoolean(key: String): Boolean = find(key) {
        // Only true, 1, yes and on read as true here, and false, 0, no and off as false, in any
        // case. Remote Config also takes t and y as true, and f, n and the empty string as false.
        when (it.lowercase()) {
            "true", "1", "yes", "on" -> true
            "false", "0", "no", "off" -> false
            else -> null
        }
    } ?: false

    fun getString(key: String): String = find(key) { it } ?: ""

    fun getLong(key: String): Long = find(key) { it.toLongOrNull() } ?: 0L

    /** The first of the active value and the default that [parse] accepts. */
    private fun <T : Any> find(key: String, parse: (String) -> T?): T? = synchronized(this) {
        active[key]?.let(parse) ?: defaults[key]?.let(parse)
    }

    private fun fetch(): Map<String, String> {
        val file = System.getProperty(VALUES_PROPERTY) ?: return emptyMap()
        val json = JSONObject(File(file).readText())
        return json.keys().asSequence()
            .filter { !json.isNull(it) }
            .associateWith { json.get(it).toString() }
    }

    companion object {
        private const val VALUES_PROPERTY = "moru.firebase.remoteconfig"

        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}

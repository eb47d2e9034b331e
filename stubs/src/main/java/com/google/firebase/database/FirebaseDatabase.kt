// Working replacement for Firebase Realtime Database (not served by the registry): an in-memory
// database, one per FirebaseApp. It starts empty; the system property moru.firebase.database may
// name a JSON file whose tree it then holds. Own code, written from the app's callers.
package com.google.firebase.database

import com.google.firebase.FirebaseApp
import java.io.File
import java.util.IdentityHashMap
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

class FirebaseDatabase private constructor(private val root: Any?) {

    /** The root; getReference() to Java. */
    val reference: DatabaseReference
        get() = DatabaseReference(this, emptyList())

    /**
     * Path characters go unchecked here, while Firebase throws a DatabaseException for '.', '#',
     * '$', '[' or ']'.
     */
    fun getReference(path: String): DatabaseReference =
        DatabaseReference(this, path.split('/').filter { it.isNotEmpty() })

    /** The node at [path] as org.json parsed it, or null where nothing is stored. */
    internal fun read(path: List<String>): Any? = path.fold(root) { node, key ->
        when (node) {
            is JSONObject -> node.opt(key)
            is JSONArray -> key.toIntOrNull()?.let { node.opt(it) }
            else -> null
        }
    }

    companion object {
        private const val SEED_PROPERTY = "moru.firebase.database"

        // Keyed by the app object itself (FirebaseApp's equals compares names only), so an app
        // deleted and made again under the same name gets a new database.
        private val instances = IdentityHashMap<FirebaseApp, FirebaseDatabase>()

        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseDatabase = synchronized(instances) {
            instances.getOrPut(app) { FirebaseDatabase(seed()) }
        }

        private fun seed(): Any? =
            System.getProperty(SEED_PROPERTY)?.let { JSONTokener(File(it).readText()).nextValue() }
    }
}

// Working replacement for Firebase Realtime Database's DataSnapshot (see FirebaseDatabase): the
// value at a path, as plain Java values. Own code, written from the app's callers.
package com.google.firebase.database

import org.json.JSONArray
import org.json.JSONObject

class DataSnapshot internal constructor(node: Any?) {
    /**
     * A java.util.Map<String, Object> for an object, a java.util.List for an array, else a String,
     * Boolean, Long or Double; null where nothing is stored. Empty objects and arrays and JSON
     * nulls count as nothing stored, as the database keeps no empty nodes.
     */
    val value: Any? = plain(node)

    private fun plain(node: Any?): Any? = when (node) {
        is JSONObject -> LinkedHashMap<String, Any>().apply {
            for (key in node.keys()) plain(node.opt(key))?.let { put(key, it) }
        }.takeIf { it.isNotEmpty() }
        is JSONArray -> (0 until node.length()).map { plain(node.opt(it)) }.takeIf { it.isNotEmpty() }
        JSONObject.NULL -> null
        is Int -> node.toLong()
        else -> node
    }
}

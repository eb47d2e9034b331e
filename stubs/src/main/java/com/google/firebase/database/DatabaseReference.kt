// Working replacement for Firebase Realtime Database's DatabaseReference (see FirebaseDatabase):
// a path in the in-memory database. Own code, written from the app's callers.
package com.google.firebase.database

class DatabaseReference internal constructor(
    private val database: FirebaseDatabase,
    private val path: List<String>
) {
    /** Tells the listener the value at this path at once. */
    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        // Runs inside this call on the caller's thread; Firebase delivers the value later, on the
        // main thread.
        listener.onDataChange(DataSnapshot(database.read(path)))
        return listener
    }

    /**
     * Nothing writes to the database after it is seeded, so no listener is ever told twice and
     * none is held: there is nothing to remove.
     */
    fun removeEventListener(listener: ValueEventListener) {
    }
}

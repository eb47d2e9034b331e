// Working replacement for Firebase Realtime Database's DatabaseError (see FirebaseDatabase). The
// in-memory database refuses no read, so it never makes one.
package com.google.firebase.database

class DatabaseError internal constructor(private val message: String) {
    fun toException(): DatabaseException = DatabaseException(message)
}

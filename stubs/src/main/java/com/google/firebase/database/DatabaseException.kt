// Working replacement for Firebase Realtime Database's DatabaseException (see FirebaseDatabase).
package com.google.firebase.database

class DatabaseException(message: String) : RuntimeException(message)

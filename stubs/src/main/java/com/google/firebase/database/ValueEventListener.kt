// Working replacement for Firebase Realtime Database's ValueEventListener (see FirebaseDatabase).
package com.google.firebase.database

interface ValueEventListener {
    fun onDataChange(dataSnapshot: DataSnapshot)

    fun onCancelled(error: DatabaseError)
}

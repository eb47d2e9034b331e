// Plain stand-in for Firebase Authentication (not served by the registry; sign-in services are
// not rebuilt): nobody is ever signed in.
package com.google.firebase.auth

import com.google.firebase.FirebaseApp

class FirebaseAuth private constructor() {

    val currentUser: FirebaseUser?
        get() = null

    fun signOut() {
    }

    companion object {
        // It holds no state, so every app shares the one instance.
        private val shared = FirebaseAuth()

        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseAuth = shared
    }
}

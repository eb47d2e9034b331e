// Plain stand-in for FirebaseUI Auth (not served by the registry; sign-in services are not
// rebuilt): its sign-in intent opens KickoffActivity, which gives up at once.
package com.firebase.ui.auth

import android.content.Context
import android.content.Intent
import com.google.firebase.FirebaseApp

class AuthUI private constructor(private val context: Context) {

    fun createSignInIntentBuilder(): SignInIntentBuilder = SignInIntentBuilder()

    inner class SignInIntentBuilder internal constructor() {
        /** The stand-in screen offers no provider, so the list is not kept. */
        fun setAvailableProviders(providers: List<IdpConfig>): SignInIntentBuilder = this

        fun build(): Intent = Intent(context, KickoffActivity::class.java)
    }

    class IdpConfig internal constructor() {
        class EmailBuilder {
            /**
             * Builds a config naming no provider, while FirebaseUI's EmailBuilder builds one for
             * email sign-in.
             */
            fun build(): IdpConfig = IdpConfig()
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(app: FirebaseApp): AuthUI = AuthUI(app.applicationContext)
    }
}

// Plain stand-in for FirebaseUI Auth's IdpResponse (see AuthUI). The stand-in sign-in screen only
// cancels, and a cancelled sign-in comes back without a response, so none is ever made.
package com.firebase.ui.auth

import android.content.Intent

class IdpResponse private constructor(val error: FirebaseUiException?) {
    companion object {
        /**
         * Ignores the intent and gives null, while FirebaseUI reads the response the intent
         * carries.
         */
        @JvmStatic
        fun fromResultIntent(resultIntent: Intent?): IdpResponse? = null
    }
}

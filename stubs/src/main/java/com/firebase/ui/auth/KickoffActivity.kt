// Plain stand-in for FirebaseUI Auth's sign-in screen (see AuthUI): it finishes at once with
// RESULT_CANCELED and no data, as a sign-in the user backs out of does.
package com.firebase.ui.auth

import android.app.Activity
import android.os.Bundle

class KickoffActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }
}

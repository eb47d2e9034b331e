// Plain stand-in for FirebaseUI Auth's FirebaseUiException (see IdpResponse).
package com.firebase.ui.auth

class FirebaseUiException internal constructor(val errorCode: Int, message: String) : Exception(message)

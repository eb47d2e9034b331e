// Plain stand-in for Firebase Authentication's FirebaseUser (see FirebaseAuth). Nobody is signed
// in, so none is ever made, and the app reads none of its members.
package com.google.firebase.auth

abstract class FirebaseUser

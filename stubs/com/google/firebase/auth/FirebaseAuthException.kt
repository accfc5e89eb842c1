// Stand-in for Firebase Auth's errors (com.google.firebase.auth.FirebaseAuthException,
// FirebaseAuthInvalidCredentialsException; firebase-auth is not served).
package com.google.firebase.auth

open class FirebaseAuthException(val errorCode: String, message: String) : Exception(message)

class FirebaseAuthInvalidCredentialsException(errorCode: String, message: String) :
    FirebaseAuthException(errorCode, message)

// Stand-in for Firebase ktx (com.google.firebase.ktx.Firebase and its app property) written for this project.
package com.google.firebase.ktx

import com.google.firebase.FirebaseApp

object Firebase

val Firebase.app: FirebaseApp
    get() = FirebaseApp.getInstance()

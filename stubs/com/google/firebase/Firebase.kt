// Stand-in for Firebase (com.google.firebase.Firebase and its app property) written for this project.
package com.google.firebase

object Firebase

val Firebase.app: FirebaseApp
    get() = FirebaseApp.getInstance()

// Stand-in for Firebase (com.google.firebase) written for this project: one default app on the process's Application.
package com.google.firebase

import android.app.ActivityThread
import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {
    companion object {
        @Volatile private var instance: FirebaseApp? = null

        @JvmStatic fun initializeApp(context: Context): FirebaseApp =
            FirebaseApp(context.applicationContext ?: context).also { instance = it }

        /**
         * The default app is created on first use here, while Firebase throws
         * IllegalStateException when the default app was never initialized.
         */
        @JvmStatic fun getInstance(): FirebaseApp =
            instance ?: initializeApp(checkNotNull(ActivityThread.currentApplication()) { "no Application yet" })
    }
}

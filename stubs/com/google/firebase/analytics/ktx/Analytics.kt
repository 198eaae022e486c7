// Stand-in for Firebase Analytics ktx (com.google.firebase.analytics.ktx.analytics) written for this project.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.shared()

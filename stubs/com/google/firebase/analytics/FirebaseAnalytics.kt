// Stand-in for Firebase Analytics (Firebase.analytics.logEvent): logs nothing.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.Firebase

class FirebaseAnalytics private constructor() {
    /**
     * Drops the event; Firebase Analytics would log it.
     */
    fun logEvent(name: String, params: Bundle?) {}

    companion object {
        internal val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}

val Firebase.analytics: FirebaseAnalytics get() = FirebaseAnalytics.instance

/*
 * Forwards each MoruFirebaseEvent to Firebase Analytics, logging it under the event's derived name
 * and parameter Bundle.
 */
package jp.selvonia.moru.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

class MoruFirebaseAnalytics @Inject constructor(
    val firebaseAnalytics: FirebaseAnalytics
) {
    fun send(event: MoruFirebaseEvent) {
        firebaseAnalytics.logEvent(event.name, event.parameters)
    }
}

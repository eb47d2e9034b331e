/*
 * Registers the default notification channel at default importance, taking its id from a string
 * resource and its name from the app name; re-creating an existing id updates that channel rather
 * than adding another.
 */
package jp.selvonia.moru.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import jp.selvonia.moru.R

object MoruNotificationManager {
    /**
     * The app's one notification channel, named after the app.
     */
    fun createNotificationChannels(context: Context) {
        val channel = NotificationChannel(
            context.getString(R.string.notification_channel_id_default),
            context.getString(R.string.app_name),
            NotificationManager.IMPORTANCE_DEFAULT
        )
        context.getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
    }
}

/*
 * Creates a notification builder from a context, an optional tap intent and channel, an optional
 * title and the text.
 */
package de.talrato.c24.base.util

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat

interface NotificationBuilderFactory {
    fun createBuilder(
        context: Context,
        pendingIntent: PendingIntent?,
        channelId: String?,
        title: String?,
        text: String,
    ): NotificationCompat.Builder
}

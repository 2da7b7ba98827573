/*
 * Creates a NotificationCompat builder from a context, a pending intent, a channel id, a title and
 * a text.
 */
package de.talrato.c24.base.util;

import android.app.PendingIntent;
import android.content.Context;

@kotlin.Metadata
public interface NotificationBuilderFactory {
    androidx.core.app.NotificationCompat.Builder createBuilder(Context context, PendingIntent pendingIntent, String channelId, String title, String text);
}

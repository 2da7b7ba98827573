/*
 * Notification contract: create, show after a delay, cancel, and load the badge and icon images.
 * The loadBadge, loadIcon and createNotification methods are suspend functions in JVM form, whose
 * trailing Continuation receives the result.
 */
package de.talrato.c24.base.util;

import android.app.Activity;
import android.content.Context;

import de.talrato.c24.base.notifications.data.enums.NotificationVisibility;

import kotlin.coroutines.Continuation;

@kotlin.Metadata
public interface NotificationHelper {
    void cancelNotifications(Activity activity);

    Object createNotification(String title, String body, Context context, String channelId, String imageUrl, NotificationVisibility notificationVisibility, Continuation continuation);

    Object loadBadge(String url, Continuation continuation);

    Object loadIcon(String url, Continuation continuation);

    /**
     * The delay is a long, and a DateProvider is passed in so the caller supplies the time source.
     */
    void showNotification(long delay, String title, String body, Activity activity, DateProvider dateProvider);
}

/*
 * Contract for the notification layer. Most operations are Kotlin suspend functions, marked by the
 * trailing Continuation: setup with the Application, loading, refreshing and saving push settings,
 * token registration, and syncing or clearing notifications. The enabled check, the LiveData state
 * and showNotification are synchronous.
 */
package de.talrato.c24.base.notifications.data;

import android.app.Application;
import android.content.Context;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Metadata
public interface NotificationManager3 {
   boolean areNotificationsEnabled(Context context);

   Object clearNotifications(Continuation $completion);

   Object initialize(Application application, Continuation $completion);

   Object loadSettings(Continuation $completion);

   androidx.lifecycle.LiveData observeState();

   Object refreshSettings(Continuation $completion);

   Object registerToken(String token, Continuation $completion);

   Object saveSettings(PushNotificationsSettingsEntity settings, Continuation $completion);

   Unit showNotification(String title, String body);

   Object syncNotifications(Continuation $completion);
}

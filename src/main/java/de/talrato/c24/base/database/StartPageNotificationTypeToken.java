/*
 * Gson type token exposing StartPageNotification as a runtime Type through its superclass
 * argument.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.notifications.data.StartPageNotification;

@kotlin.Metadata
public final class StartPageNotificationTypeToken extends TypeToken<StartPageNotification> {
}

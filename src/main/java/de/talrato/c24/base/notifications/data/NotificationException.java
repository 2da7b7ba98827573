/*
 * Checked exception type that adds nothing beyond what Exception provides.
 */
package de.talrato.c24.base.notifications.data;

public final class NotificationException extends Exception {
}

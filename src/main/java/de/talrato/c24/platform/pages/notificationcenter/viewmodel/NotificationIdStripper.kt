/*
 * Removes a leading "notification_"; ids without it pass through unchanged.
 */
package de.talrato.c24.platform.pages.notificationcenter.viewmodel

internal object NotificationIdStripper : (String) -> String {
    override fun invoke(id: String): String = id.removePrefix("notification_")
}

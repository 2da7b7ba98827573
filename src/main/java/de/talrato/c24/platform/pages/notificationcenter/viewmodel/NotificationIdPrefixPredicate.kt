/*
 * Accepts only ids that start with "notification_", compared case-sensitively.
 */
package de.talrato.c24.platform.pages.notificationcenter.viewmodel

internal object NotificationIdPrefixPredicate : (String) -> Boolean {
    override fun invoke(id: String): Boolean = id.startsWith("notification_")
}

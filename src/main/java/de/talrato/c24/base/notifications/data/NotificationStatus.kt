package de.talrato.c24.base.notifications.data

/**
 * Whether push notifications reach the user: enabled, disabled in the system settings, or disabled
 * in the app.
 */
enum class NotificationStatus {
    Enabled,
    DisabledSystem,
    DisabledApp
}

package de.talrato.c24.base.notifications.data.enums

/**
 * Lock screen visibility of a notification, in the order of the push message's visibility index:
 * private, public, secret.
 */
enum class NotificationVisibility {
    Private,
    Public,
    Secret
}

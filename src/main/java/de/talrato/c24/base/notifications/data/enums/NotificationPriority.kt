package de.talrato.c24.base.notifications.data.enums

/**
 * Priority of a notification, in the order of the push message's notification priority index.
 */
enum class NotificationPriority {
    Unspecified,
    Min,
    Low,
    Default,
    High,
    Max
}

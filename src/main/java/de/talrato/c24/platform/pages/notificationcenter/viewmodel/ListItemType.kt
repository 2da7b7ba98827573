package de.talrato.c24.platform.pages.notificationcenter.viewmodel

/**
 * Content type of a notification list row, one per [ListItem] kind: date separator rows and
 * notification rows are never reused for each other.
 */
enum class ListItemType {
    DataSeparator,
    Notification,
}

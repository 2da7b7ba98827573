package de.talrato.c24.platform.pages.notificationcenter.data

import java.util.Date

/**
 * Each of the four lifecycle dates may be null.
 */
data class NotificationCenterNotificationEntity(
    val notificationUuid: String,
    val templateUuid: String,
    val title: String,
    val text: String,
    val imageUrlLight: String,
    val imageUrlDark: String,
    val deeplink: String,
    val markedRead: Boolean,
    val createdDate: Date?,
    val seenDate: Date?,
    val openDate: Date?,
    val archivedDate: Date?
)

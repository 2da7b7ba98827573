/*
 * Holds one stored notification: its ids, text, light and dark image URLs, deeplink, read flag and
 * nullable timestamps. @JvmField exposes each property as a plain Java field without getters.
 */
package de.talrato.c24.platform.pages.notificationcenter.data

import java.util.Date

data class NotificationCenterNotificationEntity(
    @JvmField
    val notificationUuid: String,
    @JvmField
    val templateUuid: String,
    @JvmField
    val title: String,
    @JvmField
    val text: String,
    @JvmField
    val imageUrlLight: String,
    @JvmField
    val imageUrlDark: String,
    @JvmField
    val deeplink: String,
    @JvmField
    val markedRead: Boolean,
    @JvmField
    val createdDate: Date?,
    @JvmField
    val seenDate: Date?,
    @JvmField
    val openDate: Date?,
    @JvmField
    val archivedDate: Date?
)

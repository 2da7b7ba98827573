package de.talrato.c24.platform.pages.notificationcenter.data

import java.util.Calendar

/**
 * A notification marked seen, with the moment it was seen (stored locally once the server
 * accepted the seen patch).
 */
data class NotificationSeenDto(
    val uuid: String,
    val seenDate: Calendar,
)

package de.talrato.c24.platform.pages.notificationcenter.data

import java.util.Calendar

/**
 * A notification archived, with the moment it was archived (stored locally once the server
 * accepted the archived patch).
 */
data class NotificationArchivedDto(
    val uuid: String,
    val archivedDate: Calendar,
)

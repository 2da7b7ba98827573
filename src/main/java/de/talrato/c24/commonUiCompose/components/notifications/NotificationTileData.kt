/*
 * Immutable values for one notification tile. The id goes to click callbacks, and the two URLs
 * cover the light and dark themes.
 */
package de.talrato.c24.commonUiCompose.components.notifications

import java.util.Date

data class NotificationTileData(
    val id: String,
    val imageUrlLight: String,
    val imageUrlDark: String,
    val title: String,
    val description: String,
    val hasBadge: Boolean,
    val enabled: Boolean,
    val createdDate: Date?,
)

/*
 * Wraps one notification tile as a list row. Equality and hash code come from the wrapped tile
 * data alone, so two rows holding equal data count as the same item.
 */
package de.talrato.c24.platform.pages.notificationcenter.viewmodel

import de.talrato.c24.commonUiCompose.components.notifications.NotificationTileData

class NotificationItem(val data: NotificationTileData) : ListItem() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationItem) return false

        return data == other.data
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "Notification(data=$data)"
    }
}

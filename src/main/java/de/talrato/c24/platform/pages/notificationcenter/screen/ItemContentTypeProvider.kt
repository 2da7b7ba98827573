package de.talrato.c24.platform.pages.notificationcenter.screen

import de.talrato.c24.platform.pages.notificationcenter.viewmodel.ListItem
import de.talrato.c24.platform.pages.notificationcenter.viewmodel.ListItemType

/**
 * Content types let the lazy list reuse compositions only between rows of the same kind.
 */
private object ItemContentTypeProvider : (ListItem) -> ListItemType {
    override fun invoke(item: ListItem): ListItemType = when (item) {
        is ListItem.DateSeparatorItem -> ListItemType.DataSeparator
        is ListItem.NotificationItem -> ListItemType.Notification
    }
}

/*
 * Classifies each list item by kind, so a lazy list reuses item compositions only between items of
 * the same kind.
 */
package de.talrato.c24.platform.pages.notificationcenter.screen

import de.talrato.c24.platform.pages.notificationcenter.viewmodel.DateSeparatorItem
import de.talrato.c24.platform.pages.notificationcenter.viewmodel.ListItem
import de.talrato.c24.platform.pages.notificationcenter.viewmodel.ListItemType
import de.talrato.c24.platform.pages.notificationcenter.viewmodel.NotificationItem

internal object ItemContentTypeProvider : (ListItem) -> ListItemType {
    /**
     * There is no else branch, so a new ListItem subtype must be added here before the code
     * compiles.
     */
    override fun invoke(item: ListItem): ListItemType = when (item) {
        is DateSeparatorItem -> ListItemType.DataSeparator
        is NotificationItem -> ListItemType.Notification
    }
}

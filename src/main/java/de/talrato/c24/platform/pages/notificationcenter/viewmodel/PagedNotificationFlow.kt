/*
 * Collects paged notification entities and passes them on as list items. Each emission maps every
 * entity to a NotificationItem and inserts date separators between items from different days. The
 * result goes to the downstream ListItem collector.
 */
package de.talrato.c24.platform.pages.notificationcenter.viewmodel

import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators
import androidx.paging.map
import de.talrato.c24.platform.pages.notificationcenter.data.NotificationCenterNotificationEntity
import kotlinx.coroutines.flow.FlowCollector

internal class PagedNotificationFlow(
    private val upstream: FlowCollector<PagingData<ListItem>>,
    private val viewModel: NotificationCenterViewModel,
) : FlowCollector<PagingData<NotificationCenterNotificationEntity>> {
    override suspend fun emit(pagingData: PagingData<NotificationCenterNotificationEntity>) {
        // With SOURCE_COMPLETE, separators at the start and end of the list are generated once the
        // paging source itself reaches that end. For example, the header before the first item
        // comes from DateSeparatorLambda with a null earlier item.
        val mappedData = pagingData
            .map(NotificationItemMapper())
            .insertSeparators(
                terminalSeparatorType = TerminalSeparatorType.SOURCE_COMPLETE,
                generator = DateSeparatorLambda(viewModel),
            )
        upstream.emit(mappedData)
    }
}

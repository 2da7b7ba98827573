/*
 * Renders the notification center from two inputs. The UI state flow drives the toolbar action and
 * the loading flag, and the paging flow supplies date separator rows and notification rows.
 * Whenever the loaded snapshot changes, the ids of the shown notifications go to the list view,
 * and a row click opens its deep link through the same view. The body picks one of three layouts:
 * a centred spinner on the first load, an empty message when nothing is loaded, or the lazy list
 * with a trailing spinner while a further page loads.
 */
package de.talrato.c24.platform.pages.notificationcenter.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.ToolbarScreen
import de.talrato.c24.base.navigation.clickableSingle
import de.talrato.c24.commonUiCompose.components.notifications.NotificationTileData
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.platform.pages.notificationcenter.viewmodel.DateSeparatorItem
import de.talrato.c24.platform.pages.notificationcenter.viewmodel.ListItem
import de.talrato.c24.platform.pages.notificationcenter.viewmodel.NotificationCenterUiState
import de.talrato.c24.platform.pages.notificationcenter.viewmodel.NotificationItem
import de.talrato.c24.platform.pages.notificationcenter.viewmodel.NotificationListView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The notification center: the paged notification list with a "mark all as read" action while
 * unopened notifications exist. The ids of the shown notifications are reported through
 * [NotificationListView.showNotifications], so they are marked seen.
 */
@Composable
fun NotificationCenterScreen(
    uiState: StateFlow<NotificationCenterUiState>,
    notifications: Flow<PagingData<ListItem>>,
    listView: NotificationListView,
    modifier: Modifier = Modifier,
) {
    // Recomposes whenever the UI state emits, so the toolbar button and the loading flag always
    // follow the latest state.
    val state by uiState.collectAsState()
    // Indexing into items later, as items[index], is what makes the paging library fetch further
    // pages. Reading itemSnapshotList does not trigger loads.
    val items = notifications.collectAsLazyPagingItems()
    val context = LocalContext.current

    // Every change of the loaded snapshot reports the notification ids, so they are marked seen.
    val shownIds = items.itemSnapshotList.items.filterIsInstance<NotificationItem>().map { it.data.id }
    // The key is the id list itself, so the effect restarts only when the list changes. Each
    // appended page reports the whole list again: after ids [a, b] are reported, a page that adds
    // c reports [a, b, c]. Date separators never appear in the list.
    LaunchedEffect(shownIds) {
        listView.showNotifications(shownIds)
    }

    // The screen-wide loading flag follows deepLinkIsLoading, which is set while a clicked
    // notification's link is being opened.
    ToolbarScreen(
        title = stringResource(R.string.local_notification_channel_name_new),
        onBackClicked = { listView.onBackPressed() },
        modifier = modifier,
        isLoading = state.deepLinkIsLoading,
        toolbarNextButtonContent = if (state.showMarkAllAsRead) {
            {
                // The button stays disabled while markAllIsReadLoading is true, so it cannot be
                // tapped again while that request is pending.
                TextButton(onClick = { listView.onRetry() }, enabled = !state.markAllIsReadLoading) {
                    Text(text = stringResource(R.string.notification_center_mark_all_as_read))
                }
            }
        } else {
            // With null the toolbar shows no action button, which happens whenever
            // showMarkAllAsRead is false.
            null
        },
    ) {
        // The spinner counts as a first load only when a refresh is running and nothing is loaded
        // yet. A refresh that starts with rows already loaded keeps the list on screen.
        val isInitialLoad = items.loadState.refresh is LoadState.Loading && items.itemCount == 0
        when {
            isInitialLoad -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            // Reached whenever no refresh is loading and the count is zero. This includes a
            // refresh that ended in an error with nothing loaded, which also shows the empty
            // message.
            items.itemCount == 0 -> EmptyNotifications()
            else -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Rows are addressed by index only, with no key or content type given.
                items(count = items.itemCount) { index ->
                    when (val item = items[index]) {
                        is DateSeparatorItem -> Text(
                            text = item.date,
                            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
                        )
                        is NotificationItem -> NotificationRow(item.data) {
                            // The context is the one read from LocalContext when the screen was
                            // composed.
                            listView.openDeeplink(context, item.data.id)
                        }
                        // items[index] is null for a position whose data is not loaded yet, and
                        // such a row draws nothing.
                        null -> Unit
                    }
                }
                // Adds one extra row after the last item only while the next page is loading. When
                // the load ends, the row goes away.
                if (items.loadState.append is LoadState.Loading) {
                    item {
                        Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                            CircularProgressIndicator()
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun EmptyNotifications() {
    Column(modifier = Modifier.fillMaxWidth().padding(AppTheme.spacing.contentPadding)) {
        Text(text = stringResource(R.string.notification_center_no_notifications_title), fontWeight = FontWeight.Bold)
        Text(text = stringResource(R.string.notification_center_no_notifications_message))
    }
}

/** One notification: title and text, a dot while unread; archived ones are not clickable. */
@Composable
private fun NotificationRow(data: NotificationTileData, onClick: () -> Unit) {
    // The click is enabled only when data.enabled is true; otherwise the row shows but does not
    // react.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickableSingle(enabled = data.enabled, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) makes the text column take the width left over, which keeps the dot at the
        // row's end.
        Column(modifier = Modifier.weight(1f)) {
            // The title is bold exactly while the unread dot is shown.
            Text(text = data.title, fontWeight = if (data.hasBadge) FontWeight.Bold else FontWeight.Normal)
            Text(text = data.description)
        }
        if (data.hasBadge) {
            // An 8 dp circle in the theme's primary colour, with 8 dp of space between it and the
            // text.
            Box(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(8.dp)
                    .background(MaterialTheme.colorScheme.primary, CircleShape),
            )
        }
    }
}

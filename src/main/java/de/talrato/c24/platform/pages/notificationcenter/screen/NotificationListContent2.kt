package de.talrato.c24.platform.pages.notificationcenter.screen

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import androidx.paging.LoadState.Error
import androidx.paging.LoadState.Loading
import androidx.paging.LoadState.NotLoading
import com.valentinilk.shimmer.Shimmer
import de.talrato.c24.commonUiCompose.transitions.ScreenTransitions
import de.talrato.c24.platform.pages.notificationcenter.viewmodel.ListItem
import de.talrato.c24.platform.pages.notificationcenter.viewmodel.NotificationCenterUiState
import de.talrato.c24.platform.pages.notificationcenter.viewmodel.NotificationListView

/**
 * Builds the list in a fixed order: placeholders, empty state, paged rows, loading footer, end
 * marker. Every slot is emitted on each call, and a flag sets its visibility, so no slot is ever
 * skipped.
 */
class NotificationListContent2(
    private val shimmer: Shimmer,
    private val lazyPagingItems: LazyPagingItems<ListItem>,
    private val context: Context,
    private val uiState: State<NotificationCenterUiState>,
    private val viewModel: NotificationListView,
) : Function1<LazyListScope, Unit> {
    override operator fun invoke(lazyListScope: LazyListScope) {
        val pagingItems = lazyPagingItems
        // Pairing the refresh check with itemCount == 0 keeps the placeholders hidden once any row
        // exists.
        val isFirstLoading = pagingItems.loadState.refresh is Loading && pagingItems.itemCount == 0
        // Always three placeholder rows. With no key given, they are keyed by index.
        lazyListScope.items(
            count = 3,
            contentType = NullIndexMapper,
            itemContent = ShimmerItemsContent(
                isFirstLoading,
                ScreenTransitions.enterTransition(),
                ScreenTransitions.exitTransition(),
                shimmer,
            ),
        )
        val isEmptyLoading = pagingItems.loadState.refresh is NotLoading && pagingItems.itemCount == 0
        lazyListScope.item(null, null) { with(AnimatedVisibilityItemLambda(isEmptyLoading, ScreenTransitions.enterTransition(), ScreenTransitions.exitTransition())) { invoke() } }
        // Both flags are read once per call, and every paged row gets the same snapshot.
        val showMarkAllAsRead = uiState.value.showMarkAllAsRead
        val markAllIsReadLoading = uiState.value.markAllIsReadLoading
        val isNotEmpty = pagingItems.itemCount != 0
        // itemKey and itemContentType wrap the providers so that null placeholder slots still get
        // a key and a type.
        lazyListScope.items(
            count = pagingItems.itemCount,
            key = pagingItems.itemKey(ItemKeyProvider),
            contentType = pagingItems.itemContentType(
                ItemContentTypeProvider,
            ),
            itemContent = PagedItemsContent(
                isNotEmpty,
                ScreenTransitions.enterTransition(),
                ScreenTransitions.exitTransition(),
                pagingItems,
                showMarkAllAsRead,
                markAllIsReadLoading,
                MarkAllAsReadAction(viewModel),
                NotificationClickAction(viewModel),
                context,
            ),
        )
        val isAppendLoading = pagingItems.loadState.append is Error
        val loadingFooter = NotificationLoadingFooter(isAppendLoading, ScreenTransitions.enterTransition(), ScreenTransitions.exitTransition(), pagingItems)
        lazyListScope.item(null, null) { loadingFooter.Content(this) }
        // This checks the same append state class as the first-load check on refresh, only here it
        // is applied to append.
        val isAppendEnd = pagingItems.loadState.append is Loading
        lazyListScope.item(null, null, ItemVisibilityContent(isAppendEnd, ScreenTransitions.enterTransition(), ScreenTransitions.exitTransition()))
    }
}

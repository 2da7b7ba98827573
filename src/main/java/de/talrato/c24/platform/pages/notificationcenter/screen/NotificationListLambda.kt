/*
 * Lays out the notification list body: a pull-to-refresh box holding an error banner above a
 * LazyColumn of paged items, a refresh indicator on top, and an overlay below the box. The paging
 * load state decides whether pulling is enabled and whether the banner shows. The indicator
 * follows isRefreshing and the overlay follows uiState.showOverlay. Scroll position is reported to
 * the view model from a LaunchedEffect.
 */
package de.talrato.c24.platform.pages.notificationcenter.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.valentinilk.shimmer.Shimmer
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonUiCompose.transitions.ScreenTransitions
import de.talrato.c24.platform.pages.notificationcenter.viewmodel.ListItem
import de.talrato.c24.platform.pages.notificationcenter.viewmodel.NotificationCenterUiState
import de.talrato.c24.platform.pages.notificationcenter.viewmodel.NotificationListView

@OptIn(ExperimentalMaterialApi::class)
internal class NotificationListLambda(
    private val pullRefreshState: PullRefreshState,
    private val lazyPagingItems: LazyPagingItems<ListItem>,
    private val uiState: State<NotificationCenterUiState>,
    private val viewModel: NotificationListView,
    private val isRefreshing: MutableState<Boolean>,
    private val shimmer: Shimmer,
) {

    @Composable
    operator fun ColumnScope.invoke(
        lazyListState: LazyListState,
    ) {
        val context = LocalContext.current
        // Keyed on lazyListState, so tracking restarts when a different list state is passed and
        // is cancelled when this leaves composition.
        LaunchedEffect(lazyListState) {
            trackScrollState(lazyListState, viewModel)
        }
        // Pulling is enabled only while the refresh load state is NotLoading, so no new pull
        // starts during a running refresh or after a refresh error.
        Box(
            Modifier
                .pullRefresh(pullRefreshState, lazyPagingItems.loadState.refresh is LoadState.NotLoading),
        ) {
            Column {
                // Shows PagingLoadStateContent only while the last refresh has failed.
                AnimatedVisibility(
                    visible = lazyPagingItems.loadState.refresh is LoadState.Error,
                    enter = ScreenTransitions.enterTransition(),
                    exit = ScreenTransitions.exitTransition(),
                ) {
                    PagingLoadStateContent(lazyPagingItems)
                }
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = lazyListState,
                ) {
                    notificationItems(
                        shimmer,
                        lazyPagingItems,
                        context,
                        uiState,
                        viewModel,
                    )
                }
            }
            // Declared after the Column so it is drawn above the list. Its spinner follows
            // isRefreshing, not the paging load state.
            PullRefreshIndicator(
                refreshing = isRefreshing.value,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter),
                contentColor = AppTheme.colors.primary,
            )
        }
        // Placed outside the Box, this is the next child of the caller's column and uses
        // ColumnScope's AnimatedVisibility with its default transitions.
        AnimatedVisibility(
            visible = uiState.value.showOverlay,
        ) {
            NotificationCenterOverlay()
        }
    }
}

/*
 * Renders the cashback month screen: a top bar titled from the collected UI state, above a lazy
 * list fed by a paging flow. The list has a header item that shows the first-load state (error,
 * shimmer placeholder or empty message), one row per paged item, and a footer that shows the state
 * of loading further pages (error, spinner or spacer). Paged items are transactions or date
 * separators, and each gets corner shapes picked from its list position. Back, retry, link and row
 * taps go to the CashbackMonthActions callback or to the paging items.
 */
package de.talrato.c24.account.pages.cashback.month.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import de.c24.bankapp.R
import de.talrato.c24.account.pages.cashback.month.viewModel.CashbackMonthActions
import de.talrato.c24.account.pages.cashback.month.viewModel.CashbackMonthUiState
import de.talrato.c24.account.pages.cashback.month.viewModel.DateSeparator
import de.talrato.c24.account.pages.cashback.month.viewModel.MonthListItem
import de.talrato.c24.account.pages.cashback.month.viewModel.Transaction as MonthTransactionItem
import de.talrato.c24.base.exceptions.network.NetworkException
import de.talrato.c24.base.navigation.topBar
import de.talrato.c24.commonUiCompose.components.LinkInfo
import de.talrato.c24.commonUiCompose.components.animations.LoadingAnimation
import de.talrato.c24.commonUiCompose.components.buttons.emptyTile
import de.talrato.c24.commonUiCompose.components.transaction.ShimmerIconCard
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonUiCompose.theme.AppColors.link as LinkColor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

@Composable
fun MonthScreen(
    uiState: StateFlow<CashbackMonthUiState>,
    callback: CashbackMonthActions,
    transactionFlow: Flow<PagingData<MonthListItem>>,
    modifier: Modifier = Modifier,
) {
    // Collected with the lifecycle, so updates pause while the screen is below the started state;
    // the composables below read state.value and recompose when it changes.
    val state = uiState.collectAsStateWithLifecycle()
    // Turns the paging flow into LazyPagingItems, whose itemCount, loadState and index access
    // drive every list section below.
    val pagingData = transactionFlow.collectAsLazyPagingItems()
    // The back button is always shown.
    topBar(
        title = state.value.title,
        onBackPressedCallback = callback::onBackPressed,
        modifier = modifier,
        showBackButton = true,
        content = {
            LazyColumn {
                // The header item sits above the rows, so first-load errors, the shimmer and the
                // empty message appear at the top of the list.
                item { RefreshLoadState(pagingData, state, callback) }
                items(pagingData.itemCount) { index ->
                    TransactionItem(pagingData, index, state, callback)
                }
                // The footer's retry() re-attempts only the failed load, while the header uses
                // refresh(), which reloads from the start.
                item { AppendLoadState(pagingData.loadState, { pagingData.retry() }) }
            }
        },
    )
}

@Composable
fun EmptyState(
    pagingData: LazyPagingItems<MonthListItem>,
    uiState: State<CashbackMonthUiState>,
    callback: CashbackMonthActions,
    modifier: Modifier = Modifier,
) {
    // Draws nothing once items exist, so it is harmless to call after any finished refresh.
    if (pagingData.itemCount == 0) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The message depends on isPreliminary in the UI state, so preliminary months get
            // their own empty text.
            emptyTile(
                text = if (uiState.value.isPreliminary) {
                    stringResource(R.string.cashback_month_details_empty_preliminary)
                } else {
                    stringResource(R.string.cashback_month_details_empty)
                },
                modifier = Modifier.padding(AppTheme.dimensions.spacingMedium),
            )
        }
        // Emitted after the centered Column, so it lays out below the tile; tapping the clickable
        // part of the text calls onDoneClicked.
        BulletList(
            content = stringResource(R.string.cashback_empty_subtext),
            links = listOf(
                LinkInfo(
                    value = stringResource(R.string.cashback_empty_subtext_clickable),
                    onClick = { callback.onDoneClicked() },
                ),
            ),
            style = AppTheme.typography.body.copy(textAlign = TextAlign.Center),
            linkColor = LinkColor,
        )
    }
}

@Composable
fun RefreshLoadState(
    pagingData: LazyPagingItems<MonthListItem>,
    uiState: State<CashbackMonthUiState>,
    callback: CashbackMonthActions,
) {
    // Chooses the header from the first-load state. For example, a refresh error with 5 items
    // already loaded shows the compact error, and with 0 items the full error.
    when (pagingData.loadState.refresh) {
        is LoadState.Error -> {
            // The when subject is a property read, so it is not smart-cast and is cast again here;
            // the NetworkException check picks the error variant.
            val loadStateError = (pagingData.loadState.refresh as LoadState.Error).error
            MonthLoadError(
                isNetworkError = loadStateError is NetworkException,
                onRetry = { pagingData.refresh() },
                isCompact = pagingData.itemCount > 0,
            )
        }

        is LoadState.Loading -> {
            // The shimmer shows only on an empty list, so a reload over existing rows keeps them
            // visible without a placeholder.
            if (pagingData.itemCount == 0)
                ShimmerIconCard()
        }

        is LoadState.NotLoading -> {
            // EmptyState checks itemCount itself, so a finished refresh that has rows shows
            // nothing here.
            EmptyState(pagingData, uiState, callback)
        }
    }
}

@Composable
fun AppendLoadState(
    loadState: CombinedLoadStates,
    action: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        // Shows the state of loading further pages at the end of the list. The error is always
        // compact because rows are already shown above it.
        when (loadState.append) {
            is LoadState.Error -> {
                val loadStateError = (loadState.append as LoadState.Error).error
                MonthLoadError(
                    isNetworkError = loadStateError is NetworkException,
                    onRetry = action,
                    isCompact = true,
                    modifier = Modifier.padding(AppTheme.dimensions.spacingMedium)
                )
            }

            is LoadState.Loading -> {
                Box(modifier = Modifier.fillMaxWidth()) {
                    LoadingAnimation(
                        modifier = Modifier
                            .padding(AppTheme.dimensions.spacingLarge)
                            .align(Alignment.Center),
                        size = AppTheme.dimensions.loaderSize,
                        color = AppTheme.colors.primary,
                    )
                }
            }

            is LoadState.NotLoading -> {
                // When idle, the footer keeps padding below the last row.
                Spacer(modifier = Modifier.padding(AppTheme.dimensions.spacingMedium))
            }
        }
    }
}

@Composable
fun TransactionItem(
    pagingData: LazyPagingItems<MonthListItem>,
    index: Int,
    uiState: State<CashbackMonthUiState>,
    viewModel: CashbackMonthActions,
    modifier: Modifier = Modifier
) {
    // Reading an index from LazyPagingItems also tells the pager which item was accessed, which
    // can trigger loading the next page. A null placeholder or any other type falls to else and
    // draws nothing.
    when (val item = pagingData[index]) {
        is MonthTransactionItem -> {
            val transactionComposableData = item.data
            val isDiscreet = uiState.value.isDiscreetModeEnabled
            // The last row gets the larger spacingMedium rounding and all others get spacingSmall;
            // with 10 items only index 9 is rounded more. Both radii use the same condition, so
            // they are always equal.
            val topRadius = if (index == pagingData.itemCount - 1) {
                AppTheme.dimensions.spacingMedium
            } else {
                AppTheme.dimensions.spacingSmall
            }
            val bottomRadius = if (index == pagingData.itemCount - 1) {
                AppTheme.dimensions.spacingMedium
            } else {
                AppTheme.dimensions.spacingSmall
            }
            // The top corners are square and only the bottom corners take the radii above; the
            // row's callback passes its value on to onMonthChanged.
            RecurringTransactionItem(
                recurringTransaction = transactionComposableData,
                isDiscreetModeEnabled = isDiscreet,
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomEnd = bottomRadius,
                    bottomStart = topRadius
                ),
                modifier = modifier.padding(horizontal = AppTheme.dimensions.spacingMedium),
                callback = { viewModel.onMonthChanged(it) },
                showDivider = false,
            )
        }

        is DateSeparator -> {
            val dateSeparator = item
            // Only a separator at index 0 gets spacingMedium on its top corners; later separators
            // use spacingSmall.
            val topRadius = if (index == 0) {
                AppTheme.dimensions.spacingMedium
            } else {
                AppTheme.dimensions.spacingSmall
            }
            val bottomRadius = if (index == 0) {
                AppTheme.dimensions.spacingMedium
            } else {
                AppTheme.dimensions.spacingSmall
            }
            // Only the top corners are rounded, and the bottom corners stay square, matching the
            // square top corners of the transaction rows.
            TransactionIcon(
                content = dateSeparator.date,
                shape = RoundedCornerShape(topStart = topRadius, topEnd = bottomRadius),
            )
        }
        else -> {}
    }
}

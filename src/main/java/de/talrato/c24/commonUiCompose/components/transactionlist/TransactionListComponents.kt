/*
 * Builds a paged transaction list inside a LazyColumn-style scope from LazyPagingItems of
 * PagingItem. transactionList emits rows in a fixed order: a slot for the refresh state, an
 * optional header and optional extra content, one animated row per paged item, and a footer for
 * the append state. The refresh slot goes through InitialLoadState, which picks an error
 * placeholder, a shimmer or EmptyState. Each row goes through TransactionListItems, which
 * dispatches on the item's type. Both error paths show the default layout for a NetworkException
 * and the compact one otherwise, and both retry through pagingItems.retry().
 */
package de.talrato.c24.commonUiCompose.components.transactionlist

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import de.c24.bankapp.R
import de.talrato.c24.base.data.transaction.pager.DateSeparator
import de.talrato.c24.base.data.transaction.pager.PagingItem
import de.talrato.c24.base.data.transaction.pager.TransactionItem
import de.talrato.c24.base.exceptions.network.NetworkException
import de.talrato.c24.commonUiCompose.components.animations.LoadingAnimation
import de.talrato.c24.commonUiCompose.components.buttons.DateSeparatorItem
import de.talrato.c24.commonUiCompose.components.buttons.emptyTile
import de.talrato.c24.commonUiCompose.components.buttons.itemShape
import de.talrato.c24.commonUiCompose.components.buttons.transactionCard
import de.talrato.c24.commonUiCompose.components.error.ErrorPlaceholder
import de.talrato.c24.commonUiCompose.components.error.ErrorCard
import de.talrato.c24.commonUiCompose.components.error.ErrorStateCompact
import de.talrato.c24.commonUiCompose.components.error.ErrorStateDefault
import de.talrato.c24.commonUiCompose.components.transaction.ShimmerIconCard
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonUiCompose.transitions.ScreenTransitions

/**
 * Composes the empty tile only when the pager holds zero items; with one or more items it composes
 * nothing.
 */
@Composable
fun EmptyState(
    pagingItems: LazyPagingItems<PagingItem>,
    modifier: Modifier = Modifier
) {
    if (pagingItems.itemCount == 0) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            emptyTile(
                text = stringResource(R.string.overview_transactions_empty),
                modifier = Modifier.padding(horizontal = AppTheme.dimensions.paddingDefault)
            )
        }
    }
}

/**
 * Renders a single list entry: either a transaction or a date separator.
 */
@Composable
fun TransactionListItems(
    pagingItems: LazyPagingItems<PagingItem>,
    index: Int,
    isBalanceMasked: Boolean,
    callbacks: TransactionListCallbacks,
    modifier: Modifier = Modifier,
    showHeader: Boolean = true,
) {
    // Indexing LazyPagingItems also reports the access to the pager; a null placeholder matches
    // neither type and falls through to else.
    when (val transactionItem = pagingItems[index]) {
        is TransactionItem -> {
            // The click callback is captured per row, and the shape depends on the position and
            // the total count.
            transactionCard(
                transactionItem.data,
                isBalanceMasked,
                itemShape(index, pagingItems.itemCount),
                modifier.padding(horizontal = AppTheme.dimensions.paddingDefault),
                { callbacks.onTransactionClicked(transactionItem.transaction) },
            )
        }
        is DateSeparator -> {
            // Directly below the header the separator has no rounded corners
            val shape = if (showHeader && index == 0) {
                RoundedCornerShape(0)
            } else {
                // Any other case uses the position-based shape, including index 0 when showHeader
                // is false.
                itemShape(index, pagingItems.itemCount)
            }
            // Only the first row gets the small top padding: index 0 gives paddingSmall and index
            // 5 gives paddingDefault.
            val topPadding = if (index == 0) {
                AppTheme.dimensions.paddingSmall
            } else {
                AppTheme.dimensions.paddingDefault
            }
            DateSeparatorItem(transactionItem.date, shape, topPadding = topPadding)
        }
        else -> Unit
    }
}

/**
 * Shows the append load state below the list.
 */
@Composable
fun LoadStateFooter(
    loadState: CombinedLoadStates,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier) {
        // LoadState has exactly these three subclasses, so this when covers every append state.
        when (loadState.append) {
            is LoadState.Error -> {
                val error = loadState.append as? LoadState.Error
                ErrorCard(
                    if (error?.error is NetworkException) ErrorStateDefault else ErrorStateCompact,
                    onRetry,
                    Modifier.padding(AppTheme.dimensions.paddingDefault)
                )
            }
            is LoadState.Loading -> {
                // The full-width box lets the animation centre horizontally.
                Box(modifier = Modifier.fillMaxWidth()) {
                    LoadingAnimation(
                        Modifier
                            .padding(AppTheme.dimensions.paddingLarge)
                            .align(Alignment.Center),
                        AppTheme.dimensions.paddingSmall,
                        color = AppTheme.colors.primary
                    )
                }
            }
            is LoadState.NotLoading -> {
                // When appending is idle, a padded spacer leaves room below the last row.
                Spacer(Modifier.padding(AppTheme.dimensions.paddingDefault))
            }
        }
    }
}

/**
 * Shows the refresh load state above the list: an error, a loading placeholder or the empty state.
 */
@Composable
fun InitialLoadState(
    pagingItems: LazyPagingItems<PagingItem>,
    showEmptyStateWhileLoading: Boolean,
    showShimmer: Boolean = false
) {
    // The when below takes the first true flag, so an error outranks loading and idle.
    val isError = pagingItems.loadState.refresh is LoadState.Error
    // A loading state counts only while the list is empty. For example, a refresh running over 20
    // cached items sets all three flags false, and nothing is drawn.
    val isLoading = (pagingItems.loadState.refresh is LoadState.Loading || showShimmer) &&
        pagingItems.itemCount == 0
    val isNotLoading = pagingItems.loadState.refresh is LoadState.NotLoading
    when {
        isError -> {
            val refresh = pagingItems.loadState.refresh as LoadState.Error
            // The second argument tells the placeholder whether items are already loaded.
            ErrorPlaceholder(
                if (refresh.error is NetworkException) ErrorStateDefault else ErrorStateCompact,
                pagingItems.itemCount > 0,
                onRetry = { pagingItems.retry() }
            )
        }
        isLoading -> {
            // shouldWrapContent arrives here, and EmptyState replaces the shimmer.
            if (showEmptyStateWhileLoading) {
                EmptyState(pagingItems)
            } else {
                ShimmerIconCard()
            }
        }
        isNotLoading -> {
            // EmptyState draws nothing once items exist, so an idle, non-empty list shows nothing
            // in this slot.
            EmptyState(pagingItems)
        }
    }
}

/**
 * The order of the item calls below sets the order of the rows in the list.
 */
fun LazyListScope.transactionList(
    transactions: LazyPagingItems<PagingItem>,
    isBalanceMasked: Boolean,
    callbacks: TransactionListCallbacks,
    showShimmer: Boolean = false, //Flag to know if we are on loading state
    shouldWrapContent: Boolean = false,
    showHeader: Boolean = true,
    content: (@Composable () -> Unit)? = null
) {
    // This slot is always emitted first, even when items are present.
    item {
        InitialLoadState(transactions, shouldWrapContent, showShimmer)
    }

    if (transactions.itemCount > 0 && showHeader) {
        item {
            TransactionHeaderSlot(callbacks)(this)
        }
    }

    // Extra content appears only after at least one item has loaded.
    if (content != null && transactions.itemCount != 0) {
        item {
            content()
        }
    }

    val isVisible = transactions.itemCount != 0
    // The transitions are created once here and shared by every row.
    val enterTransition = ScreenTransitions.enterTransition()
    val exitTransition = ScreenTransitions.exitTransition()
    // Keys come from each item's hashCode and content types from its runtime class name, so
    // transactions and separators are reused separately.
    items(
        transactions.itemCount,
        key = transactions.itemKey { it.hashCode() },
        contentType = transactions.itemContentType { it.javaClass.simpleName }
    ) { index ->
        AnimatedVisibility(
            visible = isVisible,
            enter = enterTransition,
            exit = exitTransition
        ) {
            TransactionListItems(
                pagingItems = transactions,
                index = index,
                isBalanceMasked = isBalanceMasked,
                callbacks = callbacks,
                showHeader = showHeader,
            )
        }
    }

    // The append footer is always the last row.
    item {
        LoadStateFooter(
            loadState = transactions.loadState,
            onRetry = { transactions.retry() }
        )
    }
}

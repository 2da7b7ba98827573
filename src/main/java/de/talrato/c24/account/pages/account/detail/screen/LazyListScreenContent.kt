/*
 * Renders the account detail screen as a pull-to-refresh lazy column. The column shows dialogs
 * driven by the UI state, a block of account items, an optional planned-transactions section and
 * the paged transaction list, with a refresh indicator drawn over it. State, paging items and
 * actions come in through the constructor. The scroll state comes from the caller on each invoke.
 * Clicks go to the AccountDetailActions, directly or through the two callback adapter classes.
 */
package de.talrato.c24.account.pages.account.detail.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import coil.compose.VirtualCardPromotion
import de.c24.bankapp.R
import de.talrato.c24.account.pages.account.detail.viewmodel.AccountDetailActions
import de.talrato.c24.account.pages.account.detail.viewmodel.InternalAccountDetailUiState
import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.base.data.transaction.pager.PagingItem
import de.talrato.c24.base.navigation.LottieDialog
import de.talrato.c24.base.navigation.showAlertDialog
import de.talrato.c24.commonUiCompose.components.transaction.plannedTransactions.PlannedTransactionsSection
import de.talrato.c24.commonUiCompose.components.transactionlist.transactionList
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonUiCompose.transitions.ScreenTransitions

/**
 * isRefreshing drives both the list shimmer and the pull indicator, so the two always show the
 * same refresh flag.
 */
class LazyListScreenContent(
    private val uiState: State<InternalAccountDetailUiState>,
    private val pullRefreshState: PullRefreshState,
    private val pagingItems: LazyPagingItems<TransactionWithCategory>,
    private val viewModel: AccountDetailActions,
    private val isRefreshing: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(
        scope: ColumnScope,
        lazyState: LazyListState
    ) {
        // A snapshot taken once per composition decides which items exist. The item lambdas below
        // read uiState.value again, so their content follows the latest state.
        val state = uiState.value
        // The dialog stays up as long as lottieDialogData is non-null. Closing it depends on the
        // state being cleared elsewhere.
        state.lottieDialogData?.let { lottie ->
            LottieDialog(lottie, { PrimaryActionClick(viewModel) })
        }

        // The message is turned into text with toString and a null title falls back to orEmpty.
        // The dialog's confirm and dismiss map to two different actions.
        state.headerInfoDialog?.let {
            showAlertDialog(
                message = it.message.toString(),
                onConfirm = { DetailActionClick(viewModel) },
                onDismiss = { SecondaryActionClick(viewModel) },
                confirmText = stringResource(R.string.dialog_ok),
                title = it.title.orEmpty()
            )
        }
        val pagingListState = lazyState
        // Pulling is disabled while the paging refresh load state is Loading, so a new refresh
        // cannot be started by pulling during a running one.
        Box(
            Modifier
                .pullRefresh(
                    pullRefreshState,
                    enabled = pagingItems.loadState.refresh !is LoadState.Loading
                )
        ) {
            LazyColumn(
                state = pagingListState,
                modifier = Modifier.fillMaxSize()
            ) {
                // The account items are added only once an account exists. For example, with
                // account null and isLoading true, the list shows only the section item below,
                // followed by the transactions.
                if (state.account != null) {
                    item {
                        ContentItem(
                            uiState,
                            viewModel
                        )
                    }

                    item {
                        NavigationItem(
                            uiState,
                            viewModel
                        )
                    }

                    item { SpacerItem() }

                    // This item is always added, even when the hint is hidden. In that case it
                    // just has no content.
                    item {
                        // Virtual Card Promotion State
                        if (uiState.value.showExtraVirtualCardHint) {
                            VirtualCardPromotion(
                                viewModel::onJointAccountTileDismissed,
                                viewModel::onActivateJointAccountClick,
                                uiState.value.extraVirtualCardButtonIsLoading
                            )
                        }
                    }

                    item { TransactionsHeaderItem() }

                    item {
                        // The section animates in and out with the shared screen transitions
                        // instead of appearing abruptly when showPlannedTransactions changes.
                        AnimatedVisibility(
                            visible = state.plannedTransactionState.showPlannedTransactions,
                            enter = ScreenTransitions.enterTransition(),
                            exit = ScreenTransitions.exitTransition()
                        ) {
                            Column {
                                PlannedTransactionsSection(
                                    uiState.value.plannedTransactionState,
                                    ViewModelPlannedTransactionsCallbacks(viewModel),
                                    uiState.value.isDiscreetModeEnabled,
                                    modifier = Modifier.padding(horizontal = AppTheme.shapes.contentPadding)
                                )

                                Spacer(
                                    modifier = Modifier
                                        .height(AppTheme.shapes.sectionSpacing)
                                )
                            }
                        }
                    }
                }

                // With no account and isLoading false, neither this item nor the account items
                // appear, and only the transaction list is left.
                if (state.account == null && state.isLoading) {
                    item {
                        SectionItem()
                    }
                }

                // Generic types are erased at runtime, so this cast hands the same paging items to
                // transactionList typed as PagingItem without any per-element check.
                @Suppress("UNCHECKED_CAST")
                transactionList(
                    pagingItems as LazyPagingItems<PagingItem>,
                    state.isDiscreetModeEnabled,
                    ViewModelTransactionListCallbacks(viewModel),
                    shouldWrapContent = false,
                    showShimmer = isRefreshing.value
                )
            }

            // The indicator comes after the LazyColumn inside the Box, so it is drawn on top of
            // the list at the top center. It shows isRefreshing, not the paging load state.
            PullRefreshIndicator(
                isRefreshing.value,
                pullRefreshState,
                Modifier.align(
                    Alignment.TopCenter
                ),
                contentColor = AppTheme.colors.primary
            )
        }
    }
}

/*
 * Builds the item list for the Finhub account detail screen as one LazyListScope lambda, adding
 * rows in a fixed order: an account header, the info tiles, the payout promotion tile, a section
 * header, the multibanking info tile, and then the paged transactions. Every row reads the shared
 * screen state through state.value when the lambda runs. User actions from the tiles and the
 * transaction list are passed on to the single FinhubAccountDetailScreenCallback.
 */
package de.talrato.c24.multibanking.pages.account.finhub.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.commonUiCompose.components.buttons.transactionListItem
import de.talrato.c24.commonUiCompose.components.transactionlist.TransactionListCallbacks
import de.talrato.c24.commonUiCompose.components.transactionlist.transactionList
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonUiCompose.transitions.enterTransition
import de.talrato.c24.commonUiCompose.transitions.exitTransition
import de.talrato.c24.multibanking.composables.MultiBankingInfoTileComposable
import de.talrato.c24.multibanking.pages.account.finhub.viewmodel.FinhubAccountDetailScreenCallback
import de.talrato.c24.multibanking.pages.account.finhub.viewmodel.FinhubAccountDetailScreenUiState

/**
 * Returns a lambda rather than adding items itself, so the caller decides which lazy list runs it.
 */
internal fun finhubAccountDetailLazyContent(
    state: State<FinhubAccountDetailScreenUiState>,
    callback: FinhubAccountDetailScreenCallback,
    showPayoutPromotionTile: Boolean,
    transactions: LazyPagingItems<TransactionWithCategory>
): LazyListScope.() -> Unit {
    return {
        // The header item is added only when accountEntity is non-null, so a screen without a
        // loaded account starts directly with the info tiles.
        state.value.accountEntity?.let { account ->
            item {
                finhubAccountDetailHeader(
                    state = state,
                    callback = callback,
                    account = account
                )
            }
        }

        // Called straight in the list scope, not inside an item block.
        finhubAccountInfoTiles(
            state = state,
            callback = callback
        )

        // This item is always added, even when the tile is hidden, so AnimatedVisibility can
        // animate the tile in and out when showPayoutPromotionTile changes.
        item {
            AnimatedVisibility(
                visible = showPayoutPromotionTile,
                enter = enterTransition(),
                exit = exitTransition()
            ) {
                // If oneClickContent or its payout data is null, the visible animated area has no
                // content.
                state.value.oneClickContent?.oneClickPayoutData?.let { payoutData ->
                    OneClickPayoutPromotionTileComposable(
                        oneClickPayoutData = payoutData,
                        modifier = Modifier.padding(
                            start = AppTheme.shapes.defaultSpacing,
                            end = AppTheme.shapes.endSpacing,
                            top = AppTheme.shapes.defaultSpacing
                        ),
                        onPrimaryButtonClicked = onOneClickPayoutPrimaryClick(callback),
                        onSecondaryButtonClicked = onOneClickPayoutSecondaryClick(callback)
                    )
                }
            }
        }

        item {
            // The header also gets showPayoutPromotionTile, so its layout can follow whether the
            // promotion tile is shown.
            finhubAccountDetailSectionHeader(
                state = state,
                callback = callback,
                showPayoutPromotionTile = showPayoutPromotionTile
            )
        }

        // multiBankingInfoText is used without a null check, so this info item is added on every
        // pass.
        state.value.multiBankingInfoText.let { infoText ->
            item {
                MultiBankingInfoTileComposable(
                    titleText = infoText.titleText,
                    detailText = infoText.detailText,
                    linkText = infoText.linkText,
                    onLinkClick = multiBankingInfoTileLinkClick
                )
            }
        }

        transactionList(
            transactions = transactions,
            areTransactionsDiscreet = state.value.isDiscreetModeEnabled,
            transactionListCallbacks = object : TransactionListCallbacks {
                override fun onTransactionClicked(transaction: TransactionWithCategory) {
                    callback.onTransactionClicked(transaction)
                }

                override fun onTransactionCategoryClicked(transaction: TransactionWithCategory) {
                    callback.onTransactionCategoryClicked(transaction)
                }

                override fun onSearchClicked() {
                    callback.onSearchClicked()
                }
            },
            isLoading = state.value.showTransactionListLoading,
            isActionable = false,
        ) {
            val oneClickTransaction = state.value.oneClickContent
            // The row appears only when oneClickContent and its transactionNextPaymentText are
            // both non-null. For example, if oneClickContent exists but its text is null, no row
            // is added.
            state.value.oneClickContent?.transactionNextPaymentText?.let { text ->
                if (oneClickTransaction != null) {
                    transactionListItem(
                        text = text,
                        modifier = Modifier
                            .padding(
                                horizontal = AppTheme.shapes.defaultSpacing
                            ),
                        showAlertMessageIcon = oneClickTransaction.showAlertMessageIcon,
                        onClick = { callback.onOneClickTransactionAlertIconClicked() },
                    )
                }
            }
        }
    }
}

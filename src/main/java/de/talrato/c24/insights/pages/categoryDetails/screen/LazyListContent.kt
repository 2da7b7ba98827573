/*
 * Builds the category details screen as one lazy column: a single header item built from the UI
 * state, then the paged transaction rows, whose taps reach the view model through
 * CategoryTransactionListCallbacks.
 */
package de.talrato.c24.insights.pages.categoryDetails.screen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import de.talrato.c24.base.data.transaction.pager.PagingItem
import de.talrato.c24.commonUiCompose.components.transactionlist.transactionList
import de.talrato.c24.insights.pages.categoryDetails.viewmodel.CategoryDetailsScreenUiState
import de.talrato.c24.insights.pages.categoryDetails.viewmodel.CategoryDetailsViewModelCallbacks

/**
 * The category header over the category's transactions. Until the average amount has loaded, the
 * header's skeleton stands in its place.
 */
@Composable
internal fun LazyListContent(
  uiState: CategoryDetailsScreenUiState,
  transactions: LazyPagingItems<PagingItem>,
  viewModel: CategoryDetailsViewModelCallbacks,
  modifier: Modifier = Modifier,
) {
  LazyColumn(modifier = modifier.fillMaxSize()) {
    item {
      val averageAmount = uiState.averageAmount
      // Only a null average amount decides between the two; the other header fields fall back to
      // empty text through orEmpty, so a missing name or sum still shows the header.
      if (averageAmount == null) {
        ScreenFooter()
      } else {
        CategoryHeader(
          categoryName = uiState.categoryName.orEmpty(),
          averageAmount = averageAmount,
          averageAmountTitle = uiState.timeSpanTitle.orEmpty(),
          screenType = uiState.entryPoint,
          subtitle = uiState.cashFlowSum.orEmpty(),
        )
      }
    }

    // The paged rows follow the header item, and discreet mode masks their balances.
    transactionList(
      transactions = transactions,
      isBalanceMasked = uiState.isDiscreetModeEnabled,
      callbacks = CategoryTransactionListCallbacks(viewModel),
    )
  }
}

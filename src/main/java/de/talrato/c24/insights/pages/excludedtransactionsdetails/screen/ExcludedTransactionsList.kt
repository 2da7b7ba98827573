/*
 * Renders the paged transactions as a full-size lazy list through the shared transactionList
 * builder. It passes the discreet-mode flag from the UI state so balances can be masked, and it
 * routes item callbacks to the given listener through TransactionListCallbacks.
 */
package de.talrato.c24.insights.pages.excludedtransactionsdetails.screen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import de.talrato.c24.base.data.transaction.TransactionWithCategory
import androidx.compose.foundation.lazy.rememberLazyListState
import de.talrato.c24.base.data.transaction.pager.PagingItem
import de.talrato.c24.commonUiCompose.components.transactionlist.transactionList
import de.talrato.c24.insights.pages.excludedtransactionsdetails.viewmodel.ExcludedTransactionsDetailsListener
import de.talrato.c24.insights.pages.excludedtransactionsdetails.viewmodel.ExcludedTransactionsScreenUiState

@Suppress("FunctionName")
@Composable
fun ExcludedTransactionsList(
    pagingItems: LazyPagingItems<TransactionWithCategory>,
    state: State<ExcludedTransactionsScreenUiState>,
    viewModel: ExcludedTransactionsDetailsListener
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = rememberLazyListState()
    ) {
        // The state is read while the list content is built, so toggling discreet mode rebuilds
        // the items with balances masked or unmasked.
        val isDiscreetMode = state.value.isDiscreetModeEnabled
        // The cast only changes the generic type; generics are erased at runtime, so no element is
        // checked. A fresh callbacks adapter is created each time the content is built.
        transactionList(
            transactions = pagingItems as LazyPagingItems<PagingItem>,
            isBalanceMasked = isDiscreetMode,
            callbacks = TransactionListCallbacks(viewModel)
        )
    }
}

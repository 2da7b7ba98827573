/*
 * Fills the confirm screen's lazy list. It always adds a title, the chosen transaction and the
 * all-similar option. A similar-transactions section follows only when the view model allows it.
 * The flags and list are read from the view model each time invoke runs, so they drive which items
 * exist.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.screen

import androidx.compose.foundation.lazy.LazyListScope
import de.c24.bankapp.R
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import de.talrato.c24.commonUiCompose.components.transaction.TransactionItem as TransactionRow
import de.talrato.c24.commonUiCompose.components.transactionlist.DateSeparator
import de.talrato.c24.commonUiCompose.components.transactionlist.TransactionItem
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel.ConfirmViewModel
import de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel.ConfirmViewModelListener

@Suppress("LongMethod")
class ConfirmListContent(
    private val viewModel: ConfirmViewModel,
    private val uiState: ConfirmViewModelListener,
) : Function1<LazyListScope, Unit> {
    /**
     * Item count follows the flags. With both flags on and five rows, the list has 3 + 1 + 5 = 9
     * items. With an empty list it has 3 + 1 + 1 = 5.
     */
    override fun invoke(scope: LazyListScope) {
        // ConfirmListItem is a single object, so every build passes this item the same content
        // instance.
        scope.item(content = ConfirmListItem)
        scope.item {
            TransactionItemContent(viewModel, uiState)
        }
        scope.item {
            AllSimilarItemContent(uiState, viewModel)
        }

        // When this is false, only the three leading items are added and neither flag below is
        // read.
        if (viewModel.showSimilarTransactions) {
            // The info tile is only reachable inside the similar section; turning it on alone
            // shows nothing.
            if (viewModel.showInfoSimilarTile) {
                scope.item { SimilarTransactionsInfo() }
            }
            // An empty list yields a single not-found text instead of any rows.
            if (viewModel.similarTransactions.isEmpty()) {
                scope.item {
                    Text(
                        text = stringResource(R.string.similar_transactions_not_found),
                        modifier = Modifier.padding(AppTheme.shapes.defaultSpacing),
                        color = colorResource(R.color.gray90),
                    )
                }
            } else {
                // Date rows and transaction rows in the order the view model built them; the rows
                // only show the transactions, they take no clicks.
                scope.items(viewModel.similarTransactions) { row ->
                    when (row) {
                        is DateSeparator -> Text(
                            text = row.date,
                            modifier = Modifier.padding(AppTheme.shapes.defaultSpacing),
                            style = AppTheme.typography.caption,
                        )
                        is TransactionItem -> TransactionRow(
                            transactionComposableData = row.data,
                            isUnseen = false,
                            isPending = false,
                        )
                        else -> Unit
                    }
                }
            }
        }
    }
}

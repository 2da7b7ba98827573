package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.screen

import androidx.compose.foundation.lazy.LazyListScope
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.buttons.addTransactionList
import de.talrato.c24.commonUiCompose.components.transactionlist.TransactionData
import de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel.ConfirmViewModel
import de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel.ConfirmViewModelListener

/**
 * The list entries are added in a fixed order: ContentLambda, the selected-transaction item, the
 * all-similar item, then the similar list. Reordering these calls reorders the entries.
 */
@Suppress("LongMethod")
class ConfirmListContent(
    private val viewModel: ConfirmViewModel,
    private val uiState: ConfirmViewModelListener,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item(content = ConfirmListItem)
        scope.item {
            TransactionItemContent(viewModel, uiState)
        }
        scope.item {
            AllSimilarItemContent(uiState, viewModel)
        }

        // The similar list is added only when showSimilarTransactions is set. Otherwise the scope
        // ends after the three fixed entries.
        if (viewModel.showSimilarTransactions) {
            scope.addTransactionList(
                viewModel.similarTransactions,
                TransactionData(viewModel.showSubscriptionTags),
                0,
                R.string.similar_transactions_not_found,
                R.color.gray90,
                SimilarTransactionsInfo,
                viewModel.showInfoSimilarTile,
                viewModel.enableCheckboxes,
                AllSimilarOptionHandler(
                    uiState = uiState
                ),
                6152,
            )
        }
    }
}

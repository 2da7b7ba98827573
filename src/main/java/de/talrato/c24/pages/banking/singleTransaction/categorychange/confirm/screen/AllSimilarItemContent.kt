/*
 * Renders the all-similar-transactions choice as a list item. It feeds the confirm state and the
 * listener into CategoryChangeActionButton, and selection and click events go back to the listener
 * through the reference classes.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.CategoryChangeActionButton
import de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel.ConfirmViewModel
import de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel.ConfirmViewModelListener
import de.talrato.c24.pages.banking.singleTransaction.categorychange.enums.TransactionSelection

@Composable
fun LazyItemScope.AllSimilarItemContent(
    listener: ConfirmViewModelListener,
    state: ConfirmViewModel
) {
    // The option counts as selected only when the state's selectedIndex equals the ordinal of
    // AllSimilarTransactions, so reordering that enum changes which index selects it. A plain
    // click goes to ShowAllTransactionsReference, which calls onCategoryChanged on the listener.
    CategoryChangeActionButton(
        onOptionSelected = AllSimilarOptionClickedReference(listener),
        selected = state.selectedIndex == TransactionSelection.AllSimilarTransactions.ordinal,
        enabled = state.isAllSimilarEnabled,
        isHighlighted = state.isAllSimilarHighlighted,
        onClick = ShowAllTransactionsReference(listener)
    )
}

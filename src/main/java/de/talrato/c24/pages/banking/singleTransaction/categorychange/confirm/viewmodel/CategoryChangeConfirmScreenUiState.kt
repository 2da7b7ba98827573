/*
 * Holds the immutable state of the category-change confirm screen: loading flags, the previewed
 * transaction, the options and the similar-transaction list, each replaced through copy by the
 * view-model extension functions.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel

import de.talrato.c24.base.data.transaction.pager.TransactionComposableData
import de.talrato.c24.commonUiCompose.components.transactionlist.TransactionListItem
import de.talrato.c24.pages.banking.singleTransaction.categorychange.enums.TransactionSelection

/**
 * selectedOption holds an option ordinal and starts at 0; selectOption sets it to null for an
 * unmatched id.
 */
data class CategoryChangeConfirmScreenUiState(
    val isLoading: Boolean = false,
    val areTransactionsLoading: Boolean = false,
    val selectedTransactionComposableData: TransactionComposableData? = null,
    // Both selections are offered, in enum order.
    val options: List<TransactionSelection> = TransactionSelection.values().toList(),
    val selectedOption: Int? = 0,
    val isDiscreetModeEnabled: Boolean = false,
    val isSimilarUnderMaintenance: Boolean = false,
    val showTransactions: Boolean = false,
    val isTransactionsError: Boolean = false,
    val transactionList: List<TransactionListItem> = emptyList()
)

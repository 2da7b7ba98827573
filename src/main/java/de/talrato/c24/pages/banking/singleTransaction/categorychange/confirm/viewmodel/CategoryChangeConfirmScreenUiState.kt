package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel

import de.talrato.c24.base.data.transaction.pager.TransactionComposableData
import de.talrato.c24.commonUiCompose.components.transactionlist.TransactionListItem
import de.talrato.c24.pages.banking.singleTransaction.categorychange.enums.CategoryOption

/**
 * selectedOption holds the ordinal of an entry in options, not a list index; null means nothing is
 * selected. It defaults to the first enum ordinal, 0.
 */
data class CategoryChangeConfirmScreenUiState(
    val isLoading: Boolean = false,
    val areTransactionsLoading: Boolean = false,
    val selectedTransactionComposableData: TransactionComposableData? = null,
    val options: List<CategoryOption> = CategoryOption.defaultOptions,
    val selectedOption: Int? = 0,
    val isDiscreetModeEnabled: Boolean = false,
    val isSimilarUnderMaintenance: Boolean = false,
    val showTransactions: Boolean = false,
    val isTransactionsError: Boolean = false,
    val transactionList: List<TransactionListItem> = emptyList()
)

package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel

import de.talrato.c24.base.data.transaction.pager.TransactionComposableData
import de.talrato.c24.commonUiCompose.components.transactionlist.TransactionListItem
import de.talrato.c24.pages.banking.singleTransaction.categorychange.enums.TransactionSelection

/**
 * What the category change confirmation screen shows: the tapped transaction, the "all similar
 * transactions" option and the list of similar transactions. [selectedIndex] is the ordinal of the
 * chosen [TransactionSelection].
 */
data class ConfirmViewModel(
    val transactionData: TransactionComposableData?,
    val isAllSimilarEnabled: Boolean = true,
    val isAllSimilarHighlighted: Boolean = false,
    val similarTransactions: List<TransactionListItem> = emptyList(),
    val selectedIndex: Int = TransactionSelection.SelectedTransaction.ordinal,
    val isEnabled: Boolean = true,
    val isSaveEnabled: Boolean = true,
    val showSimilarTransactions: Boolean = true,
    val showSubscriptionTags: Boolean = false,
    val showInfoSimilarTile: Boolean = false,
    val enableCheckboxes: Boolean = false,
)

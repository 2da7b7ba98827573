package de.talrato.c24.pages.banking.singleTransaction.viewmodel

import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.banking.transactiondetail.TransactionDetailData

/**
 * Only isAmountHidden has a default. Every nullable field must be passed explicitly, even as null.
 * This is the shape publishUiState builds; the fragment reads it under the names below.
 */
class SingleTransactionState(
    val transactionTitle: String?,
    val data: TransactionDetailData?,
    val items: List<DiffItem>?,
    val isAmountHidden: Boolean = false,
    val transactionNote: String?
) {
    val title: String? get() = transactionTitle
    val transactionDetail: TransactionDetailData? get() = data
    val discreetModeEnabled: Boolean get() = isAmountHidden
    val counterpartDetail: String? get() = transactionNote
}

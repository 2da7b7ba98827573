package de.talrato.c24.pages.banking.singleTransaction.viewmodel

import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.banking.transactiondetail.TransactionDetailData

/**
 * Only showDetails has a default. Every nullable field must be passed explicitly, even as null.
 */
class SingleTransactionState(
    val transactionId: String?,
    val transaction: TransactionDetailData?,
    val items: List<DiffItem>?,
    val showDetails: Boolean = false,
    val errorMessage: String?
)

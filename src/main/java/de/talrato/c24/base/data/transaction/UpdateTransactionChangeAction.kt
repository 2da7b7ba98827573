package de.talrato.c24.base.data.transaction

import de.talrato.c24.base.data.banking.transactiondetail.TransactionChangeRequest
import de.talrato.c24.base.exceptions.BaseResponseException

suspend fun TransactionRepositoryImpl.updateTransactionChange(
    transactionId: String,
    insured: Boolean,
    type: TransactionType,
    category: String? = null
): Boolean {
    val updateTransactionChangeRequest = TransactionChangeRequest(
        categoryId = category.let { it?.toInt() },
        factoring = insured
    )

    // Authorization holds go to their own endpoint; every other type uses updateTransaction.
    val response = if (type != TransactionType.AuthorizationHolds) {
        transactionService.updateTransaction(
            token = tokenReceiver.getToken(),
            transactionId = transactionId,
            updateTransaction = updateTransactionChangeRequest
        )
    } else {
        transactionService.updateAuthorizationHold(
            token = tokenReceiver.getToken(),
            transactionId = transactionId,
            updateTransaction = updateTransactionChangeRequest
        )
    }

    // Never returns false: a failed call throws instead.
    if (response.isSuccessful) {
        return response.isSuccessful
    } else {
        throw BaseResponseException()
    }
}

/*
 * Sends a category and cash-flow-exclusion change for one transaction, using the
 * authorization-hold endpoint for AuthorizationHolds and the regular endpoint otherwise. It
 * returns true on success and throws BaseResponseException on any other status.
 */
package de.talrato.c24.base.data.transaction

import de.talrato.c24.base.data.banking.transactiondetail.TransactionChangeRequest
import de.talrato.c24.base.exceptions.BaseResponseException

suspend fun TransactionRepositoryImpl.updateTransactionChange(
    transactionId: String,
    insured: Boolean,
    type: TransactionType,
    category: String? = null
): Boolean {
    // A null category gives a null categoryId, but a non-numeric string throws
    // NumberFormatException before any request is sent.
    val updateTransactionChangeRequest = TransactionChangeRequest(
        categoryId = category.let { it?.toInt() },
        cashFlowExcluded = insured
    )

    val response = if (type != TransactionType.AuthorizationHolds) {
        transactionService.updateTransaction(
            authorization = tokenReceiver.getToken(),
            transactionId = transactionId,
            transactionChangeRequest = updateTransactionChangeRequest
        )
    } else {
        // For holds, the same id goes into the key parameter.
        transactionService.updateAuthorizationHold(
            authorization = tokenReceiver.getToken(),
            key = transactionId,
            transactionChangeRequest = updateTransactionChangeRequest
        )
    }

    if (response.isSuccessful) {
        return response.isSuccessful
    } else {
        throw BaseResponseException()
    }
}

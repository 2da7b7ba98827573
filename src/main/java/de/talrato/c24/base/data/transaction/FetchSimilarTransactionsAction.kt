/*
 * Asks the transaction service for transactions similar to the given instructed id; a failed
 * status throws BaseResponseException, while a missing body yields null.
 */
package de.talrato.c24.base.data.transaction

import de.talrato.c24.base.exceptions.BaseResponseException

suspend fun TransactionRepositoryImpl.fetchSimilarTransactions(
    instructedId: String
): List<TransactionDto>? {
    val response = transactionService.requestSimilarTransactions(
        tokenReceiver.getToken(),
        instructedId
    )
    if (response.isSuccessful) {
        return response.body()?.transactions
    } else {
        throw BaseResponseException()
    }
}

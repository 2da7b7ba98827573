/*
 * Asks the transaction service to update transactions similar to one transaction id, sending a
 * token taken from tokenReceiver, and returns the transactions from the response body.
 */
package de.talrato.c24.base.data.transaction

import de.talrato.c24.base.data.banking.transactiondetail.UpdateSimilarTransactionsRequest
import de.talrato.c24.base.exceptions.network.NetworkFailureException

suspend fun updateSimilarTransactions(
    repository: TransactionRepositoryImpl,
    accountId: String,
    transactionId: String
): List<TransactionDto>? {
    return with(repository) {
        transactionService.updateSimilarTransactions(
            tokenReceiver.getToken(),
            accountId,
            UpdateSimilarTransactionsRequest(transactionId)
        ).let { response ->
            when {
                // An unsuccessful HTTP response throws NetworkFailureException, while a successful
                // response with no body or no transactions list returns null.
                !response.isSuccessful -> throw NetworkFailureException()
                else -> response.body()?.transactions
            }
        }
    }
}

/*
 * Fetches one page of an account's transactions from the transaction service with the current
 * token, stores them through updateTransactionsInBatch under the given account and maxAge, and
 * returns the body's pagination.
 */
package de.talrato.c24.base.data.transaction

import de.talrato.c24.base.data.Pagination
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.exceptions.ResponseBodyException

suspend fun TransactionRepositoryImpl.fetchAccountTransactions(
    accountId: String,
    maxAge: Int,
    includePending: Boolean,
    includeTransactionDetails: Boolean,
    handleZeroAccounts: Boolean,
): Pagination? {
    val response = transactionService.getTransactionsForAccount(
        tokenReceiver.getToken(),
        accountId,
        maxAge,
        30,
        includePending,
        includeTransactionDetails,
        handleZeroAccounts
    )
    val responseBody = response.body()
    val transactions = responseBody?.transactions
    // Success needs both a successful status and a non-null transactions list; a successful
    // response without a body or list falls to the else branch and throws.
    return when {
        response.isSuccessful && transactions != null -> {
            updateTransactionsInBatch(
                maxAge,
                accountId,
                transactions.map { dto ->
                    dto.toAccountTransaction(accountId)
                }
            )
            responseBody.pagination
        }
        // A 418 status is singled out to raise ResponseBodyException instead of the generic
        // BaseResponseException.
        response.code() == 418 -> throw ResponseBodyException()
        else -> throw BaseResponseException()
    }
}

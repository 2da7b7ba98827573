/*
 * Requests an account's upcoming scheduled transactions with the current token and returns the
 * body, which may be null even on success; any non-successful status throws BaseResponseException.
 */
package de.talrato.c24.base.data.transaction

import de.talrato.c24.base.data.banking.scheduledTransaction.ScheduledTransactionResponse
import de.talrato.c24.base.exceptions.BaseResponseException

suspend fun TransactionRepositoryImpl.fetchScheduledTransactions(
    accountId: Int
): ScheduledTransactionResponse? {
    val response = transactionService.getUpcomingScheduledTransactions(
        tokenReceiver.getToken(),
        accountId
    )
    if (response.isSuccessful) {
        return response.body()
    } else {
        throw BaseResponseException()
    }
}

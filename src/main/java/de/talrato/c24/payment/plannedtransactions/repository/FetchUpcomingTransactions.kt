/*
 * Requests the upcoming planned transactions from the service with the current token and a fixed
 * argument of 366. It returns the body without caching it.
 */
package de.talrato.c24.payment.plannedtransactions.repository

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.data.plannedtransaction.PlannedUpcomingTransactionResponse

suspend fun PlannedTransactionRepositoryImpl.FetchUpcomingTransactions(): PlannedUpcomingTransactionResponse? {
    return try {
        // The finally block clears loadingState even if the request throws.
        loadingState.setValueOnMainThread(true)

        val response = service.requestPlannedTransactions(tokenProvider.getToken(), 366)
        response.body()
    } finally {
        loadingState.setValueOnMainThread(false)
    }
}

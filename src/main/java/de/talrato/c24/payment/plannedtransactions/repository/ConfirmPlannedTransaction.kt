/*
 * Confirms a planned transaction by sending the challenge id and PIN to the service along with the
 * current token. It returns the response body, which may be null.
 */
package de.talrato.c24.payment.plannedtransactions.repository

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionResponse
import de.talrato.c24.payment.plannedtransactions.data.PlannedTransactionPinConfirmation

suspend fun PlannedTransactionRepositoryImpl.ConfirmPlannedTransaction(
    challengeId: String,
    pin: String
): PlannedTransactionResponse? {
    return try {
        actionLoadingState.setValueOnMainThread(true)

        val response = service.confirmPinPlannedTransaction(
            tokenProvider.getToken(),
            PlannedTransactionPinConfirmation(challengeId, pin)
        )
        response.body()
    } finally {
        actionLoadingState.setValueOnMainThread(false)
    }
}

/*
 * Confirms an update to a planned transaction by sending the challenge id and PIN to the service's
 * update-confirmation call along with the current token. It returns the response body, which may
 * be null.
 */
package de.talrato.c24.payment.plannedtransactions.repository

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionResponse
import de.talrato.c24.payment.plannedtransactions.data.PlannedTransactionPinConfirmation

suspend fun PlannedTransactionRepositoryImpl.ConfirmPlannedTransactionUpdate(
    challengeId: String,
    pin: String
): PlannedTransactionResponse? {
    return try {
        // The flag is set before the request so observers see the action in progress, and the
        // finally block resets it even if an exception is thrown.
        actionLoadingState.setValueOnMainThread(true)

        val response = service.confirmPinPlannedTransactionUpdate(
            tokenProvider.getToken(),
            PlannedTransactionPinConfirmation(challengeId, pin)
        )
        response.body()
    } finally {
        actionLoadingState.setValueOnMainThread(false)
    }
}

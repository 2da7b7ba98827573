/*
 * Deletes a planned transaction on the server, then removes matching rows from both local daos,
 * setting actionLoadingState around the whole call.
 */
package de.talrato.c24.payment.plannedtransactions.repository

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionDeletionResponse

suspend fun PlannedTransactionRepositoryImpl.DeletePlannedTransaction(id: String): PlannedTransactionDeletionResponse? {
    return try {
        actionLoadingState.setValueOnMainThread(true)

        val response = service.deletePlannedTransaction(tokenProvider.getToken(), id)
        // Local rows are removed only after a successful response, so a failed request leaves the
        // cache unchanged; the body is returned in either case.
        if (response.isSuccessful) {
            dao.deleteByAccountNumber(id)
            scheduledDao.deleteById(id)
        }

        response.body()
    } finally {
        actionLoadingState.setValueOnMainThread(false)
    }
}

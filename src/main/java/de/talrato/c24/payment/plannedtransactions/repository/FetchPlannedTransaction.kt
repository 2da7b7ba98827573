/*
 * Loads one planned transaction, checking the local dao first and falling back to the service. A
 * converted result from the service is cached before it is returned.
 */
package de.talrato.c24.payment.plannedtransactions.repository

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionEntity
import de.talrato.c24.base.exceptions.BaseResponseException

suspend fun PlannedTransactionRepositoryImpl.FetchPlannedTransaction(id: String): PlannedTransactionEntity? {
    return try {
        loadingState.setValueOnMainThread(true)

        val cachedEntity = dao.findById(id)
        // A cached hit returns immediately, and the finally block still resets loadingState.
        if (cachedEntity != null) return cachedEntity

        val response = service.requestPlannedTransaction(tokenProvider.getToken(), id)
        val result = response.body()

        if (response.isSuccessful && result != null) {
            val entity = result.toEntity()
            // If toEntity yields null, nothing is cached and null is returned.
            if (entity != null) dao.insertOne(entity)
            return result.toEntity()
        }

        // the requested transaction does not exist
        if (response.code() == 404) throw BaseResponseException()

        // Failures other than 404, and successful responses with an empty body, yield null rather
        // than an exception.
        null
    } finally {
        loadingState.setValueOnMainThread(false)
    }
}

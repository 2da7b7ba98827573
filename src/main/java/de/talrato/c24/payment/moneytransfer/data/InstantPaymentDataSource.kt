package de.talrato.c24.payment.moneytransfer.data

import de.talrato.c24.payment.moneytransfer.loading.data.InstantPaymentLoadingResponse

/**
 * Loads the status of an instant payment by its end-to-end id.
 * (Source form of the compiled InstantPaymentDataSource.java.)
 */
interface InstantPaymentDataSource {
    suspend fun loadStatus(id: String?): InstantPaymentLoadingResponse?
}

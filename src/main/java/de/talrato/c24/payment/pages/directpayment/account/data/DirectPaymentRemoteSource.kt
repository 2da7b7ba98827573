package de.talrato.c24.payment.pages.directpayment.account.data

/**
 * Requests a direct payment for an account; null when the call returns no body.
 */
interface DirectPaymentRemoteSource {
    suspend fun requestDirectPayment(accountToken: String, amount: String): DirectPaymentResponse?
}

package de.talrato.c24.payment.pages.creditreturn.data

/**
 * These are the same three verification variants as in ReturnTransactionService, but callers pass
 * only the entered secret and the transaction id; the token and the request body are added here.
 * (Source form of the compiled ReturnTransactionClient.java.)
 */
interface ReturnTransactionClient {
    suspend fun returnTransactionBiometricVerification(biometricToken: String, transactionId: String?): ReturnTransactionResponse?

    suspend fun returnTransactionPasswordVerification(password: String, transactionId: String?): ReturnTransactionResponse?

    suspend fun returnTransactionPinVerification(secret: String, transactionId: String?): ReturnTransactionResponse?
}

/*
 * Sends return-transaction verification requests for password, PIN or biometric data, and turns
 * failed responses into exceptions. Each of the three methods switches to the default dispatcher
 * and reads the current token from the token provider. It then wraps the verification string in
 * its own request type and passes the token, transaction id and request to the matching service
 * call. An unsuccessful response throws BaseResponseException. Otherwise the body is returned as a
 * nullable ReturnTransactionResponse, so a successful call can still yield null.
 */
package de.talrato.c24.payment.pages.creditreturn.data

import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import kotlinx.coroutines.withContext

/**
 * Implements the [ReturnTransactionClient].
 * Triggers specific requests according to which transaction verification was requested.
 * If a response is not successful, it throws a [BaseResponseException].
 */
class ReturnTransactionRepository(
    private val schedulerProvider: CoroutineDispatchers,
    private val returnTransactionService: ReturnTransactionService,
    private val tokenReceiver: TokenProvider
) : ReturnTransactionClient {
    override suspend fun returnTransactionPasswordVerification(
        verificationData: String,
        transactionId: String?
    ): ReturnTransactionResponse? = withContext(schedulerProvider.defaultDispatcher) {
        // The token is read again on every call, inside the dispatcher switch, instead of being
        // kept in the repository.
        val jwtToken = tokenReceiver.token
        val passwordRequest = ReturnTransactionPasswordRequest(verificationData)
        returnTransactionService.returnTransactionPasswordVerification(jwtToken, transactionId, passwordRequest)
            .apply {
                // The check runs inside apply, so the same response object reaches body() only
                // after it has passed. The exception carries none of the failed response's
                // details.
                if (!isSuccessful)
                    throw BaseResponseException()
            }.body() as ReturnTransactionResponse?
    }

    override suspend fun returnTransactionPinVerification(
        verificationData: String,
        transactionId: String?
    ): ReturnTransactionResponse? = withContext(schedulerProvider.defaultDispatcher) {
        val jwtToken = tokenReceiver.token
        val pinRequest = ReturnTransactionPinRequest(verificationData)
        returnTransactionService.returnTransactionPinVerification(jwtToken, transactionId, pinRequest)
            .apply {
                if (!isSuccessful)
                    throw BaseResponseException()
            }.body() as ReturnTransactionResponse?
    }

    /**
     * transactionId may be null and is handed to the service unchanged, since no check happens
     * here.
     */
    override suspend fun returnTransactionBiometricVerification(
        verificationData: String,
        transactionId: String?
    ): ReturnTransactionResponse? = withContext(schedulerProvider.defaultDispatcher) {
        val jwtToken = tokenReceiver.token
        val biometricRequest = ReturnTransactionBiometricRequest(verificationData)
        returnTransactionService.returnTransactionBiometricVerification(jwtToken, transactionId, biometricRequest)
            .apply {
                if (!isSuccessful)
                    throw BaseResponseException()
            }.body() as ReturnTransactionResponse?
    }

}

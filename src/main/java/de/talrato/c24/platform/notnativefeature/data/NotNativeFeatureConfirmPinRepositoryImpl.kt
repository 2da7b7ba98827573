/*
 * Confirms a PIN or biometric token with the backend. confirmPin switches to the default
 * dispatcher, gets a token, wraps its inputs in a request body, calls the service, and returns the
 * body of the service result.
 */
package de.talrato.c24.platform.notnativefeature.data

import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import kotlinx.coroutines.withContext

/**
 * Provides functionality for confirming a PIN.
 */
class NotNativeFeatureConfirmPinRepositoryImpl(
    private val tokenReceiver: TokenProvider,
    private val notNativeFeatureService: NotNativeFeatureService,
    private val schedulerProvider: CoroutineDispatchers,
) : NotNativeFeatureConfirmer {

    /**
     * Sends [pin] to the backend for verification.
     */
    override suspend fun confirmPin(
        pin: CharSequence?,
        biometricToken: CharSequence?,
        confirmationMethod: String,
        confirmationUrl: String,
        confirmationSystem: String,
    ) = withContext(schedulerProvider.default) {
        // The token is fetched inside the dispatcher switch, before the body is built, and is sent
        // with it in the same service call.
        val token = tokenReceiver.getToken()

        // The CharSequence inputs become Strings here, and a null pin or biometric token stays
        // null in the request.
        val body = NotNativeFeatureConfirmPinRequest(
            pin = pin?.toString(),
            biometricToken = biometricToken?.toString(),
            confirmationMethod = confirmationMethod,
            confirmationUrl = confirmationUrl,
            confirmationSystem = confirmationSystem
        )

        // Only the body of the service result goes back to the caller.
        notNativeFeatureService.confirmPin(token, body).body()
    }
}

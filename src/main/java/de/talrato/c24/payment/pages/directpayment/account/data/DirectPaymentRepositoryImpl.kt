/*
 * Fetches a direct-payment response on the default dispatcher by reading an auth token, wrapping
 * the account token and amount in a request, and returning the service's response body.
 */
package de.talrato.c24.payment.pages.directpayment.account.data

import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.signup.composables.promocodeBottomSheet.runOnDispatcher

class DirectPaymentRepositoryImpl(
    private val schedulerProvider: CoroutineDispatchers,
    private val directPaymentService: DirectPaymentService,
    private val tokenReceiver: TokenProvider,
    prefsUtil: PreferenceStore
) : DirectPaymentRemoteSource {
    override suspend fun requestDirectPayment(
        accountToken: String,
        amount: String
    ): DirectPaymentResponse? = schedulerProvider.getDefaultDispatcher().runOnDispatcher {
        val token = tokenReceiver.getToken()
        val directPaymentRequest = DirectPaymentRequest(accountToken, amount)

        // Yields null when the service returns no response or when body() returns null.
        directPaymentService.requestDirectPayment(token, directPaymentRequest)?.body()
    }
}

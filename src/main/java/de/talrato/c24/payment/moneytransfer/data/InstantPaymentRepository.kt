/*
 * Fetches the status of one instant payment from the remote service, getting a fresh token for
 * every call.
 */
package de.talrato.c24.payment.moneytransfer.data

import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.payment.moneytransfer.loading.data.InstantPaymentLoadingResponse
import kotlinx.coroutines.withContext

class InstantPaymentRepository(
  private val schedulerProvider: CoroutineDispatchers,
  private val instantPaymentService: InstantPaymentService,
  private val tokenReceiver: TokenProvider,
) : InstantPaymentDataSource {

  override suspend fun loadStatus(paymentId: String?): InstantPaymentLoadingResponse? {
    // Switching to the default dispatcher keeps the token lookup and request off the caller's
    // thread; paymentId is passed through even when null, and the response body is returned as is,
    // possibly null.
    return withContext(schedulerProvider.default) {
      val token = tokenReceiver.getToken()
      instantPaymentService.requestInstantPaymentStatus(token, paymentId).body()
    }
  }
}

package de.talrato.c24.investmentoffering.pages.residentPermitLegi.data

import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import retrofit2.Response

/**
 * Wraps the resident permit service on the default dispatcher; failures reach the caller as
 * exceptions.
 */
internal class ResidentPermitRepositoryImpl(
  internal val investmentService: InvestmentResidentPermitService,
  private val schedulerProvider: CoroutineDispatchers,
  internal val tokenReceiver: TokenProvider,
) : ResidentPermitDataSource {

  override suspend fun startResidentPermit(
    offerId: String,
    videoIdentConsent: Boolean,
  ): InvestmentOfferingResidentPermitStartResponse? = CoroutineUtils.withDispatcher(schedulerProvider.getDefaultDispatcher()) {
    // The token is fetched inside, so each call sends a fresh one.
    startRequest(offerId, videoIdentConsent)
  }

  override suspend fun completeResidentPermit(
    transactionId: String,
  ): Response<InvestmentOfferingResidentPermitCompleteResponse> = CoroutineUtils.withDispatcher(schedulerProvider.getDefaultDispatcher()) {
    // Same pattern as startResidentPermit: a fresh token is fetched on each call.
    completeRequest(transactionId)
  }
}

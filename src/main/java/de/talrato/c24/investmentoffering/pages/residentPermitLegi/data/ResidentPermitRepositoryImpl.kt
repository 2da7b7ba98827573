package de.talrato.c24.investmentoffering.pages.residentPermitLegi.data

import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils

/**
 * Wraps the resident permit service so that failures come back as a Result value rather than as
 * exceptions.
 */
internal class ResidentPermitRepositoryImpl(
  private val investmentIdentService: InvestmentResidentPermitService,
  private val schedulerProvider: CoroutineDispatchers,
  internal val tokenReceiver: TokenProvider,
) : ResidentPermitDataSource {

  override suspend fun startRequest(
    selectedOfferId: String,
    videoIdentConsent: Boolean,
  ): Result<InvestmentResidentPermitStartResponseModel> = CoroutineUtils.withDispatcher(schedulerProvider.getDefaultDispatcher()) {
    // The token lookup is inside the try, so a token failure also becomes an error Result.
    try {
      val startResponse = investmentIdentService.startRequest(
        selectedOfferId,
        tokenReceiver.getWtsToken(),
        InvestmentResidentPermitStartRequestBody(
          videoIdentConsent = videoIdentConsent,
        ),
      )
      return@withDispatcher startResponse.toSuccessReponse()
    } catch (t: Throwable) {
      return@withDispatcher t.toErrorResponse()
    }
  }

  override suspend fun completeRequest(
    transactionId: String,
  ): Result<InvestmentResidentPermitPostIdentModel> = CoroutineUtils.withDispatcher(schedulerProvider.getDefaultDispatcher()) {
    // Same pattern as startRequest: a fresh token is fetched on each call.
    try {
      val endResponse = investmentIdentService.getRequestStatus(
        transactionId,
        tokenReceiver.getWtsToken(),
      )
      return@withDispatcher endResponse.toSuccessReponse()
    } catch (t: Throwable) {
      return@withDispatcher t.toErrorResponse()
    }
  }
}

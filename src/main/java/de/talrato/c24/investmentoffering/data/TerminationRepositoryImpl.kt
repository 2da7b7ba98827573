package de.talrato.c24.investmentoffering.data

import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenHolder
import kotlinx.coroutines.withContext

/**
 * [OfferSubmissionService] implementation. Trigger backend service to cancel investment
 */
class TerminationRepositoryImpl(
    private val tokenHolder: TokenHolder,
    private val schedulerProvider: CoroutineDispatchers,
    private val terminationService: InvestmentOfferingTerminationService
) : OfferSubmissionService {

    /**
     * Generates API call to terminate an Investment account
     * @return Object with details of response from the server
     */
    override suspend fun submitInvestmentOffer(
        investmentId: String,
        selectedAccount: String,
        terminationKey: String,
        terminationValue: String
    ): Any? {
        // Only the body is returned. For non-2xx responses Retrofit gives null, so a failed
        // termination shows up as null, not as an exception.
        return withContext(schedulerProvider.defaultDispatcher) {
            // The arguments are positional, so their order must match the request constructor.
            terminationService.postTerminateAccount(
                tokenHolder.token,
                PostCancelInvestmentAccountRequest(
                    investmentId, selectedAccount, terminationKey, terminationValue
                )
            ).body()
        }
    }
}

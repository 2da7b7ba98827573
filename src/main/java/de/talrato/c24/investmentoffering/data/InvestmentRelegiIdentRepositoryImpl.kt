/*
 * Drives identification against two services, fetching a token from the TokenProvider before each
 * call. saveIdentStatus reports a completed ident to the account ident service. startIdent and
 * fetchIdentState call the investment service on the injected dispatcher and return response
 * bodies. saveIdentStatus runs in the caller's context and reports only whether the call
 * succeeded.
 */
package de.talrato.c24.investmentoffering.data

import de.talrato.c24.base.data.accountIdent.AccountIdentService
import de.talrato.c24.base.data.accountIdent.IdentCompleteRequest
import de.talrato.c24.base.data.securityLock.IdentStatusEnum
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.investmentoffering.pages.videoident.data.InvestmentOfferIdentStartRequest
import kotlinx.coroutines.withContext

class InvestmentRelegiIdentRepositoryImpl(
    private val tokenReceiver: TokenProvider,
    private val schedulerProvider: CoroutineDispatchers,
    private val investmentRelegiService: InvestmentRelegiService,
    private val accountIdentService: AccountIdentService
) : InvestmentIdentService {

    /**
     * This returns the response's isSuccessful flag rather than its body, so callers cannot see
     * any error details here.
     */
    override suspend fun saveIdentStatus(
        identStatus: IdentStatusEnum,
        referenceId: String
    ): Boolean {
        val accessToken = tokenReceiver.getToken()
        return accountIdentService.completeIdent(
            authorization = accessToken,
            identCompleteRequest = IdentCompleteRequest(
                identStatus,
                referenceId
            )
        ).isSuccessful
    }

    override suspend fun startIdent(
        identStartProvider: IdentStartProvidersEnum,
        referenceId: String,
        areMultipleRetriesRequested: Boolean
    ) = withContext(schedulerProvider.dispatcher()) {
        val token = tokenReceiver.getToken()
        // areMultipleRetriesRequested is sent as videoIdentConsent, so that flag is the consent
        // value the service receives.
        val request = InvestmentOfferIdentStartRequest(
            identStartProvider,
            referenceId,
            videoIdentConsent = areMultipleRetriesRequested
        )
        investmentRelegiService.identStart(
            token,
            request
        ).body()
    }

    override suspend fun fetchIdentState(identityReference: String) =
        withContext(schedulerProvider.dispatcher()) {
            // A new token is fetched for every state request, so each poll uses whatever the
            // provider holds at that moment.
            val token = tokenReceiver.getToken()
            investmentRelegiService.requestIdentState(token, identityReference).body()
        }
}

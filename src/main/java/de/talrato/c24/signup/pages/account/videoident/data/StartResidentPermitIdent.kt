/*
 * Starts a resident-permit ident through its own endpoint and returns the response body untyped,
 * in the same way StartIdent does.
 */
package de.talrato.c24.signup.pages.account.videoident.data

import de.talrato.c24.base.data.accountIdent.IdentStartRequest
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum

class StartResidentPermitIdent(
    private val repository: VideoIdentRepositoryImpl,
    private val provider: IdentStartProvidersEnum?,
    private val autoSubmit: Boolean,
) {
    suspend operator fun invoke(): Any? {
        val authToken = repository.tokenReceiver.getToken()
        // A null provider falls back to IdnowAutoident, and autoSubmit is sent as the video ident
        // consent.
        val identStartRequest = IdentStartRequest(
            provider = provider ?: IdentStartProvidersEnum.IdnowAutoident,
            videoIdentConsent = autoSubmit
        )
        return repository.accountIdentService.startIdentForResidentPermit(
            authorization = authToken,
            identStartRequest = identStartRequest,
        ).body()
    }
}

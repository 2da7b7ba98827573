/*
 * Starts an ident with the chosen provider using the current auth token, and returns the response
 * body untyped.
 */
package de.talrato.c24.signup.pages.account.videoident.data

import de.talrato.c24.base.data.accountIdent.IdentStartRequest
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum

class StartIdent(
    private val repository: VideoIdentRepositoryImpl,
    private val provider: IdentStartProvidersEnum,
    private val autoSubmit: Boolean,
) {
    suspend operator fun invoke(): Any? {
        val authToken = repository.tokenReceiver.getToken()
        // The autoSubmit flag is sent as the video ident consent, so passing true also gives that
        // consent in the request.
        val identStartRequest = IdentStartRequest(
            provider = provider,
            videoIdentConsent = autoSubmit
        )
        return repository.accountIdentService.startIdent(
            authorization = authToken,
            identStartRequest = identStartRequest,
        ).body()
    }
}

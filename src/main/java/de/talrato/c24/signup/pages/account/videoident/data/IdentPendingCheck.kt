/*
 * Asks the backend whether the user has pending idents, sending a token as the phone number.
 */
package de.talrato.c24.signup.pages.account.videoident.data

import de.talrato.c24.base.data.accountIdent.CheckPendingRequest

class IdentPendingCheck(
    private val identToken: String?,
    private val repository: VideoIdentRepositoryImpl,
) {
    suspend operator fun invoke(): Boolean {
        // A given token takes precedence over the user repository's token, and with neither the
        // check returns false without a request.
        val token = identToken ?: repository.userRepository.getToken()
        ?: return false
        val checkIdentPendingRequest = CheckPendingRequest(phoneNumber = token)
        return repository.accountIdentService
            .checkIdentPending(checkIdentPendingRequest)
            .body()
            ?.hasPendingIdents == true
    }
}

/*
 * Records the outcome of an ident and reports it to the backend when the user still needs it. The
 * completion flag is set for a Finished status and removed for any other. The user is then logged
 * out and refreshed. The completion request is sent only while the refreshed user is in
 * legitimation, and a successful outcome is stored as a second flag that
 * IsIdentRequestSuccessfulFlag reads.
 */
package de.talrato.c24.signup.pages.account.videoident.data

import de.talrato.c24.base.data.UserStatusState
import de.talrato.c24.base.data.accountIdent.IdentCompleteRequest
import de.talrato.c24.base.data.securityLock.IdentStatusEnum

class CompleteIdentUpdate(
    private val identStatus: IdentStatusEnum,
    private val repository: VideoIdentRepositoryImpl,
    private val identToken: String,
) {
    suspend operator fun invoke(): Boolean {
        if (identStatus == IdentStatusEnum.Finished) {
            repository.prefsUtil.putBoolean("ident_completed", true)
        } else {
            repository.prefsUtil.remove("ident_completed")
        }
        repository.userRepository.logout()
        val updatedUser = repository.userRepository.refreshUser()
        val requestSuccessful = if (updatedUser?.status?.userStatusState == UserStatusState.InCreationLegitimation) {
            // the user is still in legitimation, so the completion is sent to the backend
            val authToken = repository.tokenReceiver.getToken()
            val request = IdentCompleteRequest(
                identStatus = identStatus,
                transactionId = identToken,
            )
            repository.accountIdentService.completeIdent(
                authorization = authToken,
                identCompleteRequest = request
            ).isSuccessful
        } else {
            // Any other state, including a null user after the refresh, counts as success without
            // sending a request.
            true
        }

        if (requestSuccessful) {
            repository.prefsUtil.putBoolean("ident_complete_request_successful", true)
        }

        return requestSuccessful
    }
}

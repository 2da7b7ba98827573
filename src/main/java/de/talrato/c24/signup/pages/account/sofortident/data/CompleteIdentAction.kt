/*
 * Finishes identification: after logging out and reloading the user, it reports the result to the
 * server only while the account is still in the legitimation stage.
 */
package de.talrato.c24.signup.pages.account.sofortident.data

import de.talrato.c24.base.data.UserStatusState
import de.talrato.c24.base.data.securityLock.IdentStatusEnum

/**
 * Use case that returns the result of the identification process.
 */
class CompleteIdentAction(
    private val repository: AccountSofortIdentInteractor,
    private val status: IdentStatusEnum,
    private val transactionId: String
) {
    suspend operator fun invoke(): Boolean {
        repository.userRepository.logout()
        val user = repository.userRepository.refreshUser()
        // This local shadows the constructor's status, which is why the request below names it
        // through this@CompleteIdentAction.
        val status = user?.status?.userStatusState
        if (status == UserStatusState.InCreationLegitimation) {
            val token = repository.tokenReceiver.getToken()
            val completeRequest = AccountSofortIdentCompleteRequest(
                status = this@CompleteIdentAction.status,
                transactionId = transactionId
            )
            val completeResponse = repository.accountSofortIdentService.completeIdent(
                token = token,
                request = completeRequest
            )
            return completeResponse.isSuccessful
        } else {
            // Any other state, including a null user or status, counts as already completed.
            return true
        }
    }
}

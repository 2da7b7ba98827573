/*
 * Completes a resident-permit ident for the given transaction id using the current auth token, and
 * returns the ident status the backend reports.
 */
package de.talrato.c24.signup.pages.account.videoident.data

import de.talrato.c24.base.data.accountIdent.IdentResidentPermitCompleteRequest
import de.talrato.c24.base.data.securityLock.IdentStatusEnum

class CompleteResidentPermitIdent(private val repository: VideoIdentRepositoryImpl, private val identId: String) {
    suspend operator fun invoke(): IdentStatusEnum? {
        val authToken = repository.tokenReceiver.getToken()
        val identResidentPermitRequest = IdentResidentPermitCompleteRequest(transactionId = identId)
        val response = repository.accountIdentService.completeIdentResidentPermit(
            authorization = authToken,
            identResidentPermitCompleteRequest = identResidentPermitRequest
        )
        // A failed response gives null, and so does a successful one without a body, so callers
        // can't tell these two cases apart from the result.
        return if (response.isSuccessful) {
            response.body()?.identStatus
        } else {
            null
        }
    }
}

/*
 * Confirms an external IBAN for one contract. A successful reply with a body is converted and
 * saved to the DAO, and the method returns true; any other non-400 failure returns false.
 */
package de.talrato.c24.loan.data.repositories

import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.loan.pages.externalIbanConfirmation.data.ConfirmExternalIbanRequest
import java.net.HttpURLConnection

class ConfirmExternalIbanContinuation(
    private val repository: LoanRepositoryImpl,
    private val contractUuid: String,
    private val request: ConfirmExternalIbanRequest
) {
    suspend operator fun invoke(): Boolean {
        val response = repository.loanService.confirmExternalIban(
            repository.tokenReceiver.getToken(),
            contractUuid,
            request
        )
        // Only HTTP 400 is raised, as a BaseResponseException carrying the error body; other
        // failing codes fall through to the false result.
        if (response.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
            throw BaseResponseException(response.errorBody())
        }
        val data = if (response.isSuccessful) {
            response.body()
        } else null

        // A successful status with an empty body still yields false, because nothing could be
        // saved.
        return if (data != null) {
            val entity = data.toEntity()
            repository.loanDao.insertOne(entity)
            true
        } else false
    }
}

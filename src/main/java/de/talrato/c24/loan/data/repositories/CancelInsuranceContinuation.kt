/*
 * Sends an insurance cancellation for one contract using the current token. It stores any returned
 * loan in the DAO and reports whether the HTTP status was successful.
 */
package de.talrato.c24.loan.data.repositories

import de.talrato.c24.loan.data.response.InsuranceAction

class CancelInsuranceContinuation(
    private val repository: LoanRepositoryImpl,
    private val contractUuid: String,
    private val insuranceRequest: InsuranceAction

) {
    suspend operator fun invoke(): Boolean {
        val response = repository.loanService.cancelInsurance(
            repository.tokenReceiver.getToken(),
            contractUuid,
            insuranceRequest
        )
        val data = response.body()
        data?.also {
            val entity = data.toEntity()
            repository.loanDao.insertOne(entity)
        }
        // The result reflects the status code alone, so a successful reply without a body returns
        // true without updating the DAO.
        return response.isSuccessful
    }
}

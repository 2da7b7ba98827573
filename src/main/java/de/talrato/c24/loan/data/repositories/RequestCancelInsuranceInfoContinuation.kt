/*
 * Asks the server for the information text on cancelling a contract's insurance, using the current
 * token.
 */
package de.talrato.c24.loan.data.repositories

import de.talrato.c24.loan.data.response.InsuranceAction

class RequestCancelInsuranceInfoContinuation(
    private val repository: LoanRepositoryImpl,
    private val contractUuid: String,
    private val cancelRequest: InsuranceAction

) {
    suspend operator fun invoke(): String? {
        val response = repository.loanService.requestCancelInsuranceInformation(
            repository.tokenReceiver.getToken(),
            contractUuid,
            cancelRequest
        )
        // Returns null when the response has no body or when the body's infoText is null.
        return response.body()?.infoText
    }
}

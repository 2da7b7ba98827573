/*
 * Requests a complete repayment for one contract with the current token and returns the parsed
 * response body, or null if there is none.
 */
package de.talrato.c24.loan.data.repositories

class RequestCompleteRepaymentContinuation(
    private val repository: LoanRepositoryImpl,
    private val contractUuid: String
) {
    suspend operator fun invoke() =
        repository.loanService.requestCompleteRepayment(
            repository.tokenReceiver.getToken(),
            contractUuid
        ).body()
}

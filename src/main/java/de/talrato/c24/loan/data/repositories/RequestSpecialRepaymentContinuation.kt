/*
 * Requests a special repayment for one contract with the current token and returns the parsed
 * body, or null if there is none.
 */
package de.talrato.c24.loan.data.repositories

class RequestSpecialRepaymentContinuation(
    private val repository: LoanRepositoryImpl,
    private val contractUuid: String
) {
    suspend operator fun invoke() =
        repository.loanService.requestSpecialRepayment(
            repository.tokenReceiver.getToken(),
            contractUuid
        ).body()
}

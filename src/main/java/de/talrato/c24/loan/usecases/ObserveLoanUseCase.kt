/*
 * Passes a contract UUID straight to the repository's observeLoan and returns its result
 * unchanged.
 */
package de.talrato.c24.loan.usecases

import de.talrato.c24.loan.data.repositories.LoanRepository

class ObserveLoanUseCase(
    private val loanRepository: LoanRepository
) {
    fun observeLoan(contractUuid: String) =
        loanRepository.observeLoan(contractUuid)
}

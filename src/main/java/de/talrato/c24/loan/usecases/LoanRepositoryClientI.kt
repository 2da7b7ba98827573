package de.talrato.c24.loan.usecases

import de.talrato.c24.loan.data.repositories.LoanRepository

class LoanRepositoryClientI(
    private val loanRepository: LoanRepository
) {
    /**
     * The free-of-charge special repayment offer for the loan; null when the server sent none.
     */
    suspend fun getSpecialRepayment(contractUuid: String) =
        loanRepository.requestSpecialRepayment(contractUuid)
}

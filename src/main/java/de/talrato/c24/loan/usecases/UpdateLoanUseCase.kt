package de.talrato.c24.loan.usecases

import de.talrato.c24.loan.data.repositories.LoanRepository

/**
 * Built by UpdateLoanUseCaseDefinition around the loan repository; no caller uses more than the constructor.
 */
class UpdateLoanUseCase(
    val loanRepository: LoanRepository
)

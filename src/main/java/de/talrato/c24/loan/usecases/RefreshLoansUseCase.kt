package de.talrato.c24.loan.usecases

import de.talrato.c24.loan.data.repositories.LoanRepository

/**
 * Built by RefreshLoansUseCaseDefinition around the loan repository; no caller uses more than the constructor.
 */
class RefreshLoansUseCase(
    val loanRepository: LoanRepository
)

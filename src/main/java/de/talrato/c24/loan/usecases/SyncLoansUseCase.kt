package de.talrato.c24.loan.usecases

import de.talrato.c24.loan.data.repositories.LoanRepository

/**
 * Built by SyncLoansUseCaseDefinition around the loan repository; no caller uses more than the constructor.
 */
class SyncLoansUseCase(
    val loanRepository: LoanRepository
)

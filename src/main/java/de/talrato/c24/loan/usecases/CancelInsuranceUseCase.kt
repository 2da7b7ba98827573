package de.talrato.c24.loan.usecases

/**
 * Cancels or revokes a loan's residual debt insurance; the revoke overview gets it as LoanUseCase.
 */
typealias CancelInsuranceUseCase = LoanUseCase

package de.talrato.c24.loan.usecases

/**
 * Sets a new pay day of a loan; the change-pay-day screen calls the repository through it.
 */
typealias UpdateChangePayDayUseCase = LoanRepositoryClientJ

package de.talrato.c24.loan.usecases

/**
 * Loads the complete-repayment information of a loan.
 */
typealias RequestCompleteRepaymentUseCase = LoanRepositoryClientG

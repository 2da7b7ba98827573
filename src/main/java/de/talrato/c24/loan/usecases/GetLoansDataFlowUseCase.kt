package de.talrato.c24.loan.usecases

/**
 * Observes the stored loans for the start page; BankingStartPageFactory hands it over as
 * LoanRepositoryClientC.
 */
typealias GetLoansDataFlowUseCase = LoanRepositoryClientC

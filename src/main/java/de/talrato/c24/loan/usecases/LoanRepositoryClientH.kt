package de.talrato.c24.loan.usecases

/**
 * The loan overview and the start page get RequestLoansDataUseCase under this name.
 */
typealias LoanRepositoryClientH = RequestLoansDataUseCase

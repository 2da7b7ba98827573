package de.talrato.c24.loan.usecases

/**
 * The use case that asks the server what cancelling a loan's insurance means: the revoke residual
 * debt overview gets it as LoanRepositoryClientF and calls it under this name.
 */
typealias RequestCancelInsuranceInformationUseCase = LoanRepositoryClientF

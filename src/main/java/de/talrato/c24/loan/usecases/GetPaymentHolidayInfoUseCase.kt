package de.talrato.c24.loan.usecases

/**
 * Loads the payment-holiday status of a loan for the loan settings.
 */
typealias GetPaymentHolidayInfoUseCase = LoanRepositoryClientE

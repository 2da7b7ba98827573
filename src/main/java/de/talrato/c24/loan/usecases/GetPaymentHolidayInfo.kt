package de.talrato.c24.loan.usecases

/**
 * Loads the payment-holiday options of a loan for the payment-holiday screen.
 */
typealias GetPaymentHolidayInfo = LoanRepositoryClientD

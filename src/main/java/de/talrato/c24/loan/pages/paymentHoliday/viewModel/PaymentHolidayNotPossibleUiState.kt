package de.talrato.c24.loan.pages.paymentHoliday.viewModel

/** The payment-holiday-not-possible screen's state as its composables name it. */
typealias PaymentHolidayNotPossibleUiState = PaymentHolidayNotPossibleScreenUiState

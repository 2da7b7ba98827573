/*
 * Holds the text and icon code shown on the payment-holiday-not-possible screen.
 */
package de.talrato.c24.loan.pages.paymentHoliday.viewModel

data class PaymentHolidayNotPossibleScreenUiState(
    val title: String = "",
    val description: String = "",
    val icon: String = ""
)

package de.talrato.c24.loan.data.response

/**
 * The payment holiday information
 *
 * @param infoText                       additional information about the payment holiday
 * @param upcomingPayments               the upcoming payments
 * @param fee                            the fee
 * @param paymentHolidayStatus           the current status of the payment holiday
 */
data class PaymentHolidayInfo(
    val infoText: String,
    val upcomingPayments: List<UpcomingPayment>,
    val fee: String,
    val paymentHolidayStatus: PaymentHolidayStatus
)

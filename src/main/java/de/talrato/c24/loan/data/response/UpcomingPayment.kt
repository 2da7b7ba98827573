package de.talrato.c24.loan.data.response

/**
 * the upcoming payment info
 *
 * @param number        number of upcoming payment
 * @param date          date of upcoming payment
 * @param amount        value of upcoming payment
 */
data class UpcomingPayment(
    val number: Int,
    val date: String,
    val amount: String
)

/*
 * Wraps the list of year strings that the year picker offers.
 */
package de.talrato.c24.loan.pages.paymentHoliday.screen

data class YearsContainer(
    val years: List<String>,
)

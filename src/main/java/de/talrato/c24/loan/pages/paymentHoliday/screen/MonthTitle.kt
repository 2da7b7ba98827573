/*
 * A ScreenItem variant that holds only a title string, compared by value.
 */
package de.talrato.c24.loan.pages.paymentHoliday.screen

data class MonthTitle(val title: String) : ScreenItem()

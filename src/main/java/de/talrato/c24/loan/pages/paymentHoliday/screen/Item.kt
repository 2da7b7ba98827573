/*
 * A ScreenItem variant that holds a single UpcomingPayment.
 */
package de.talrato.c24.loan.pages.paymentHoliday.screen

import de.talrato.c24.loan.data.response.UpcomingPayment

data class Item(
    val upcomingPayment: UpcomingPayment,
) : ScreenItem()

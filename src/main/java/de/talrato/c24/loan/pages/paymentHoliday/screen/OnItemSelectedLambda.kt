package de.talrato.c24.loan.pages.paymentHoliday.screen

import de.talrato.c24.loan.data.response.UpcomingPayment
import de.talrato.c24.loan.pages.paymentHoliday.viewModel.PaymentHolidayCallbacks

/**
 * Precondition: item must be an Item, or the cast throws ClassCastException when the lambda
 * runs.
 */
internal fun OnItemSelectedLambda(
    viewModel: PaymentHolidayCallbacks,
    item: ScreenItem,
): (UpcomingPayment) -> Unit =
    { viewModel.onDataLoaded((item as Item).upcomingPayment) }

/*
 * Returns a lambda that calls onBackPressed on the given callbacks each time it runs.
 */
package de.talrato.c24.loan.pages.paymentHoliday.screen

import de.talrato.c24.loan.pages.paymentHoliday.viewModel.PaymentHolidayCallbacks

fun BackPressedAction(
    viewModel: PaymentHolidayCallbacks
): () -> Unit = {
    viewModel.onBackPressed()
}

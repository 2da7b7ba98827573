/*
 * Returns a string handler that passes each received string to showMessage on the callbacks.
 */
package de.talrato.c24.loan.pages.paymentHoliday.screen

import de.talrato.c24.loan.pages.paymentHoliday.viewModel.PaymentHolidayCallbacks

fun TextChangedHandler(
    viewModel: PaymentHolidayCallbacks
): (String) -> Unit = { e: String ->
    viewModel.showMessage(e)
}

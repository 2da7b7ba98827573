/*
 * Adapts a PaymentHolidayEventListener into a plain callback that calls onDismiss on every
 * invocation.
 */
package de.talrato.c24.loan.pages.paymentHoliday.screen

import de.talrato.c24.loan.pages.paymentHoliday.viewModel.PaymentHolidayEventListener

internal class ViewModelCallback2(
    private val viewModel: PaymentHolidayEventListener
) : () -> Unit {
    override operator fun invoke() {
        viewModel.onDismiss()
    }
}

/*
 * Function object that forwards a plain no-argument call to the receiver's onBackClicked.
 */
package de.talrato.c24.loan.pages.specialrepayment.completerepayment.screen

import de.talrato.c24.loan.pages.specialrepayment.completerepayment.viewmodel.CompleteRepaymentActions

internal class OnBackClickedRef(
    private val receiver: CompleteRepaymentActions,
) : () -> Unit {
    override fun invoke() {
        receiver.onBackClicked()
    }
}

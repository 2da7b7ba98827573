/*
 * Adapts a FreeOfChargeActions receiver into a plain no-argument callback that forwards each call
 * to its onBackClicked.
 */
package de.talrato.c24.loan.pages.specialrepayment.freeofcharge.screen

import de.talrato.c24.loan.pages.specialrepayment.freeofcharge.viewmodel.FreeOfChargeActions

class BackClickedReference(val receiver: FreeOfChargeActions) : () -> Unit {
    override fun invoke() {
        receiver.onBackClicked()
    }
}

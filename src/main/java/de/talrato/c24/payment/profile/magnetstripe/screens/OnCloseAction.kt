/*
 * Function object that forwards each call to the presenter's onClose.
 */
package de.talrato.c24.payment.profile.magnetstripe.screens

class OnCloseAction(
    val presenter: MagnetStripeScreenActions
) : () -> Unit {
    override fun invoke() {
        presenter.onClose()
    }
}

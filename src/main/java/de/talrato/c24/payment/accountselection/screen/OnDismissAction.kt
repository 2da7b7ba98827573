/*
 * Dismiss callback forwarding to listener.onDismiss; a null listener makes it a no-op.
 */
package de.talrato.c24.payment.accountselection.screen

class OnDismissAction(
    private val listener: AccountSelectionActions?
) : () -> Unit {
    override fun invoke() {
        listener?.onDismiss()
    }
}

/*
 * Wraps a PinRevealView as a no-argument function that calls showPinError.
 */
package de.talrato.c24.payment.cardpinreveal.screen

class PinRevealCallbackAction(private val callback: PinRevealView) : () -> Unit {
    override fun invoke() {
        callback.showPinError()
    }
}

/*
 * Wraps a PinRevealView as a no-argument function that calls onAppPinCancel.
 */
package de.talrato.c24.payment.cardpinreveal.screen

class AppPinCancelFunction(private val callback: PinRevealView) : () -> Unit {
    override fun invoke() {
        callback.onAppPinCancel()
    }
}

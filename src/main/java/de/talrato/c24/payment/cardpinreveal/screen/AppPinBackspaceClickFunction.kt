/*
 * Wraps a PinRevealView as a no-argument function that calls onAppPinDigitBackspaceClicked.
 */
package de.talrato.c24.payment.cardpinreveal.screen

class AppPinBackspaceClickFunction(private val callback: PinRevealView) : () -> Unit {
    override fun invoke() {
        callback.onAppPinDigitBackspaceClicked()
    }
}

/*
 * Wraps a PinRevealView as a one-string function that passes its argument to onAppPinDigitEntered.
 */
package de.talrato.c24.payment.cardpinreveal.screen

class AppPinDigitEnteredFunction(private val callback: PinRevealView) : (String) -> Unit {
    override fun invoke(p1: String) {
        callback.onAppPinDigitEntered(p1)
    }
}

/*
 * Wraps a PinRevealView as a no-argument function that calls onAppPinDigitBackspaceReleased.
 */
package de.talrato.c24.payment.cardpinreveal.screen

class AppPinBackspaceReleaseFunction(private val callback: PinRevealView) : () -> Unit {
    override fun invoke() {
        callback.onAppPinDigitBackspaceReleased()
    }
}

/*
 * Wraps a PinRevealView as a no-argument function that calls startBiometricsVerificationProcess.
 */
package de.talrato.c24.payment.cardpinreveal.screen

class BiometricsVerificationFunction(private val callback: PinRevealView) : () -> Unit {
    override fun invoke() {
        callback.startBiometricsVerificationProcess()
    }
}

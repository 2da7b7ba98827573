/*
 * When invoked as a function, this delegates to the view model's biometric fallback.
 */
package de.talrato.c24.security.base

class ResetStateAction(
    private val viewModel: BiometricViewModel2
) : () -> Unit {
    override fun invoke() {
        viewModel.onBiometricFallback()
    }
}

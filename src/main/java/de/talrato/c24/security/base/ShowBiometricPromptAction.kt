/*
 * Shows the setup prompt by creating a new BiometricPrompt on the main executor with
 * BiometricAuthCallback. The prompt is stored on the fragment so that onDestroyView can cancel it.
 * Each event is handled only once, through the consumed flag.
 */
package de.talrato.c24.security.base

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import de.talrato.c24.base.lifecycle.ConsumableValue

class ShowBiometricPromptAction(private val fragment: BiometricFragment<*>) : (ConsumableValue<Unit>) -> Unit {
    override fun invoke(consumableValue: ConsumableValue<Unit>) {
        if (consumableValue.consumed) return
        consumableValue.consumed = true

        fragment.biometricPrompt = BiometricPrompt(
            fragment,
            ContextCompat.getMainExecutor(fragment.requireContext()),
            BiometricAuthCallback(fragment)
        )

        fragment.biometricPrompt?.authenticate(fragment.promptInfoProvider)
    }
}

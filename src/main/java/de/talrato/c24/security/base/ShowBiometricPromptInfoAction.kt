/*
 * Shows the verification prompt for an event from requestBiometricVerification, using the title
 * and description the event carries and BiometricErrorCallback for the result. The prompt is
 * stored on the fragment so that onDestroyView can cancel it.
 */
package de.talrato.c24.security.base

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import de.talrato.c24.base.lifecycle.ConsumableValue

class ShowBiometricPromptInfoAction(private val fragment: BiometricFragment<*>) :
    (ConsumableValue<BiometricVerificationData>) -> Unit {
    override fun invoke(consumableValue: ConsumableValue<BiometricVerificationData>) {
        if (consumableValue.consumed) return
        consumableValue.consumed = true

        val value = consumableValue.value
        fragment.biometricPrompt = BiometricPrompt(
            fragment,
            ContextCompat.getMainExecutor(fragment.requireContext()),
            BiometricErrorCallback(fragment)
        )

        // Setting confirmation to not required means no extra confirmation tap is asked for after
        // a passive biometric, such as a face, is recognised. The cancel text fills the required
        // negative button.
        fragment.biometricPrompt?.authenticate(
            BiometricPrompt.PromptInfo.Builder()
                .setTitle(value.title)
                .setDescription(value.description)
                .setNegativeButtonText(fragment.getString(android.R.string.cancel))
                .setConfirmationRequired(false)
                .build()
        )
    }
}

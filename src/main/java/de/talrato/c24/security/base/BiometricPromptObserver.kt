/*
 * Observer for a consumable event that shows a system biometric prompt on a SecurityBasePage. The
 * prompt uses the event's BiometricVerificationData title and description, and its results go to
 * PromptAuthCallback.
 */
package de.talrato.c24.security.base

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import de.talrato.c24.base.lifecycle.ConsumableValue

class BiometricPromptObserver(
    private val page: SecurityBasePage<*, *>
) : (ConsumableValue<*>) -> Unit {
    override fun invoke(consumable: ConsumableValue<*>) {
        if (!consumable.consumed) {
            // The value is marked consumed before any work, so a second delivery of the same event
            // does not open another prompt.
            consumable.consumed = true
            val data = consumable.value as BiometricVerificationData
            val title = data.title
            val prompt = BiometricPrompt(
                page,
                ContextCompat.getMainExecutor(page.requireContext()),
                PromptAuthCallback(page)
            )
            // The prompt is stored on the page so that onDestroyView can cancel it.
            page.biometricPrompt = prompt
            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(title)
                .setDescription(data.description)
                .setNegativeButtonText(page.getString(android.R.string.cancel))
                .setConfirmationRequired(false)
                .build()
            prompt.authenticate(promptInfo)
        }
    }
}

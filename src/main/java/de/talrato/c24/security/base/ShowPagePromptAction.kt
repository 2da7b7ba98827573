/*
 * Shows a BiometricPrompt hosted by a SecurityBasePage, using ViewModelAuthCallback on the main
 * executor and the page's promptInfoForActivation. The prompt is kept on the page, and the
 * consumed flag stops a replayed event from opening a second prompt.
 */
package de.talrato.c24.security.base

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import de.talrato.c24.base.lifecycle.ConsumableValue

class ShowPagePromptAction(private val page: SecurityBasePage<*, *>) : (ConsumableValue<Unit>) -> Unit {
    override fun invoke(consumableValue: ConsumableValue<Unit>) {
        if (consumableValue.consumed) return
        consumableValue.consumed = true

        page.biometricPrompt = BiometricPrompt(
            page,
            ContextCompat.getMainExecutor(page.requireContext()),
            ViewModelAuthCallback(page)
        )

        page.biometricPrompt?.authenticate(page.promptInfoForActivation)
    }
}

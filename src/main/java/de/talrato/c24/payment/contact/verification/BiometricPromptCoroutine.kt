/*
 * Shows the system biometric prompt with the title and description from the given verification
 * data. Results are delivered on the main executor to the fragment's backPressedCallback. If that
 * callback is null, no prompt is built and nothing happens.
 */
package de.talrato.c24.payment.contact.verification

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import de.talrato.c24.security.base.BiometricVerificationData

class BiometricPromptCoroutine(private val fragment: ContactMoneySendVerificationFragment) :
  suspend (BiometricVerificationData) -> Unit {
  override suspend fun invoke(info: BiometricVerificationData) {
    val prompt = fragment.backPressedCallback?.let {
      BiometricPrompt(
        fragment,
        ContextCompat.getMainExecutor(fragment.requireContext()),
        it,
      )
    }
    prompt?.authenticate(
      BiometricPrompt.PromptInfo.Builder().run {
        setTitle(info.title)
        setDescription(info.description)
        setNegativeButtonText(fragment.getString(android.R.string.cancel))
        // Confirmation is turned off, so a passive scan succeeds without an extra tap. Pressing
        // Cancel reports ERROR_NEGATIVE_BUTTON.
        setConfirmationRequired(false)
        build()
      },
    )
  }
}

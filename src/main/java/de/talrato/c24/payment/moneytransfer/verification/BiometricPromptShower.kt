/*
 * Shows a system biometric prompt once per verification event, using the event's title and
 * description. The value is marked consumed before the prompt is built, so delivering the same
 * value again does nothing. Results go to a BiometricCallback bound to the fragment and run on the
 * main executor.
 */
package de.talrato.c24.payment.moneytransfer.verification

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.security.base.BiometricVerificationData

class BiometricPromptShower(val fragment: MoneyTransferVerificationFragment) :
    Function1<ConsumableValue<BiometricVerificationData>, Unit> {
    override fun invoke(p0: ConsumableValue<BiometricVerificationData>) {
        if (!p0.consumed) {
            p0.consumed = true
            val data = p0.value
            val title = data.title
            val fragment = fragment
            BiometricPrompt(
                fragment,
                ContextCompat.getMainExecutor(fragment.requireContext()),
                BiometricCallback(fragment)
            ).authenticate(
                BiometricPrompt.PromptInfo.Builder()
                    .setTitle(title)
                    .setDescription(data.description)
                    .setNegativeButtonText(fragment.getString(android.R.string.cancel))
                    .setConfirmationRequired(false)
                    .build()
            )
        }
    }
}

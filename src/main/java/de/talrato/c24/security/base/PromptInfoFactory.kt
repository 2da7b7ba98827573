/*
 * Builds the PromptInfo for the setup prompt from the fragment's strings and allows only weak
 * biometrics. Because device credentials are not allowed, the negative button text must be set, or
 * build() throws.
 */
package de.talrato.c24.security.base

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import de.c24.bankapp.R

class PromptInfoFactory(private val fragment: BiometricFragment<*>) : () -> BiometricPrompt.PromptInfo {
    override fun invoke(): BiometricPrompt.PromptInfo {
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle(fragment.getString(R.string.profile_settings_biometric_prompt_title))
            .setDescription(fragment.getString(R.string.profile_settings_biometric_prompt_description))
            .setNegativeButtonText(fragment.getString(android.R.string.cancel))
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
            .build()
    }
}

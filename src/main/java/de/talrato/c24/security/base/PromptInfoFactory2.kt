/*
 * Builds the prompt configuration that SecurityBasePage uses to activate biometrics, reading the
 * title, description and cancel text from the page's string resources.
 */
package de.talrato.c24.security.base

import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricPrompt
import de.c24.bankapp.R

class PromptInfoFactory2(private val fragment: SecurityBasePage<*, *>) : () -> BiometricPrompt.PromptInfo {
    override fun invoke(): BiometricPrompt.PromptInfo {
        return with(fragment) {
            BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.profile_settings_biometric_prompt_title))
                .setDescription(getString(R.string.profile_settings_biometric_prompt_description))
                .setNegativeButtonText(getString(android.R.string.cancel))
                .setAllowedAuthenticators(BIOMETRIC_WEAK)
                .build()
        }
    }
}

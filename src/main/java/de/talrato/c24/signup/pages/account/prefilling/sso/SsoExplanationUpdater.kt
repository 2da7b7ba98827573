/*
 * Passes each explanation string unchanged to the security title and explanation view of the
 * confirmation layout.
 */
package de.talrato.c24.signup.pages.account.prefilling.sso

import de.talrato.c24.signup.databinding.DataConfirmationBinding

class SsoExplanationUpdater(private val binding: DataConfirmationBinding) : Function1<String, Unit> {
    override fun invoke(explanation: String) {
        binding.securityTitleAndExplanation.setExplanation(explanation)
    }
}

/*
 * Passes each title string unchanged to the security title and explanation view of the
 * confirmation layout.
 */
package de.talrato.c24.signup.pages.account.prefilling.sso

import de.talrato.c24.signup.databinding.DataConfirmationBinding

class SsoTitleUpdater(private val binding: DataConfirmationBinding) : Function1<String, Unit> {
    override fun invoke(title: String) {
        binding.securityTitleAndExplanation.setTitle(title)
    }
}

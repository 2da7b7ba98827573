/*
 * Function object that enables the next button of the terms-acceptance binding when it receives
 * true and disables it when it receives false.
 */
package de.talrato.c24.account.pages.sharedAccounts.confirmation.info

import de.talrato.c24.account.databinding.TermsAcceptanceBinding

/**
 * Binder for next button enable state.
 */
class ButtonEnabledBinder(private val binding: TermsAcceptanceBinding) : (Boolean) -> Unit {

    override fun invoke(isButtonEnabled: Boolean) {
        binding.nextButton.isEnabled = isButtonEnabled
    }
}

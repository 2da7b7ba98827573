/*
 * Collects boolean values, storing each one in enabled and then applying it to the primary sticky
 * button, so the field and the button always agree.
 */
package de.talrato.c24.signup.pages.account.sofortident.iban

import de.talrato.c24.security.databinding.AccountSofortIdentBinding

class ButtonEnabledCollector(private val binding: AccountSofortIdentBinding) : suspend (Boolean) -> Unit {
    var enabled: Boolean = false

    override suspend fun invoke(value: Boolean) {
        enabled = value
        binding.stickyButtons.primaryButton.isEnabled = enabled
    }
}

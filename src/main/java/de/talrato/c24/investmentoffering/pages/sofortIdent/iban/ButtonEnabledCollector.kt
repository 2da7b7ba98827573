/*
 * Mirrors a Boolean flow onto the sticky primary button: each emitted value is written straight to
 * its enabled state.
 */
package de.talrato.c24.investmentoffering.pages.sofortIdent.iban

import de.talrato.c24.security.databinding.AccountSofortIdentBinding
import kotlinx.coroutines.flow.FlowCollector

class ButtonEnabledCollector(binding: AccountSofortIdentBinding) :
    FlowCollector<Boolean> {

    private val binding = binding

    override suspend fun emit(value: Boolean) {
        binding.stickyButtons.primaryButton.isEnabled = value
    }


}

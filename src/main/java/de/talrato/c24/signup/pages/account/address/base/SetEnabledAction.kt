/*
 * Enables the next button when given true and disables it when given false.
 */
package de.talrato.c24.signup.pages.account.address.base

import de.talrato.c24.base.databinding.AddressFormBinding

internal class SetEnabledAction(private val binding: AddressFormBinding) {

    suspend operator fun invoke(value: Boolean) {
        binding.nextButton.isEnabled = value
    }
}

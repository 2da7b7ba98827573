/*
 * Sets the next button's label to each string the view model emits.
 */
package de.talrato.c24.signup.pages.account.address.base

import de.talrato.c24.base.databinding.AddressFormBinding

internal class SetTextAction(private val binding: AddressFormBinding) {

    suspend operator fun invoke(value: String) {
        binding.nextButton.setText(value)
    }
}

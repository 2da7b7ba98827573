/*
 * While loading, disables the street, street number, zip and additional-information fields and
 * shows loading on the next button; city and country stay untouched.
 */
package de.talrato.c24.signup.pages.account.address.base

import de.talrato.c24.base.databinding.AddressFormBinding

internal class LoadingStateApplier(private val binding: AddressFormBinding) {

    fun apply(isLoading: Boolean) {
        binding.street.isEnabled = !isLoading
        binding.streetNumber.isEnabled = !isLoading
        binding.zipCode.isEnabled = !isLoading
        binding.additionalInformation.isEnabled = !isLoading
        binding.nextButton.setLoading(isLoading)
    }
}

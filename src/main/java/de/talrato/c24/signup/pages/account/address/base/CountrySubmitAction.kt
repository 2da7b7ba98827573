/*
 * Submits the typed address only when the form has been marked complete; otherwise the tap does
 * nothing.
 */
package de.talrato.c24.signup.pages.account.address.base

import de.talrato.c24.base.databinding.AddressFormBinding

internal class CountrySubmitAction(private val fragment: AddressBaseFragment) {

    operator fun invoke(binding: AddressFormBinding) {
        val viewModel = fragment.addressViewModel
        val zip = binding.zipCode.text.toString()
        val city = binding.city.text.toString()
        val street = binding.street.text.toString()
        val streetNumber = binding.streetNumber.text.toString()
        val additionalInfo = binding.additionalInformation.text.toString()
        // The country comes from the view model's default, not from the country field on the form.
        val country = fragment.addressViewModel.defaultCountry

        // A null or false flag skips both clearing errors and submitting.
        if (viewModel.loadingFlow.value == true) { // inputsInitialized flag is true if all fields are valid
            viewModel.clearErrors(null)
            viewModel.submitAddress(
                zip,
                city,
                street,
                streetNumber,
                additionalInfo,
                country,
            )
        }
    }
}

/*
 * Reports to the view model whether the one field this instance is bound to currently has focus.
 */
package de.talrato.c24.signup.pages.account.address.base

import de.talrato.c24.base.databinding.AddressFormBinding

internal class FocusedInputUpdater(
    private val fragment: AddressBaseFragment,
    private val inputType: AddressField,
) {

    fun update(binding: AddressFormBinding) {
        val viewModel = fragment.addressViewModel
        // Focus is read for all six views, but only the value matching inputType is passed on.
        val zipCodeFocused = binding.zipCode.hasFocus()
        val cityFocused = binding.city.hasFocus()
        val streetFocused = binding.street.hasFocus()
        val streetNumberFocused = binding.streetNumber.hasFocus()
        val additionalInfoFocused = binding.additionalInformation.hasFocus()
        val countryFocused = binding.countryContainer.hasFocus()

        val isFocused = when (inputType) {
            AddressField.ZipCode -> zipCodeFocused
            AddressField.City -> cityFocused
            AddressField.Street -> streetFocused
            AddressField.StreetNumber -> streetNumberFocused
            AddressField.AdditionalInformation -> additionalInfoFocused
            AddressField.Country -> countryFocused
        }
        // Only addressInputType and hasFocus are passed; this call does not carry the field's
        // text.
        viewModel.updateInput(addressInputType = inputType, hasFocus = isFocused)
    }
}

/*
 * Handles an edit in one address field. It reads all form texts, stores the edited field's value
 * in the view model, runs that field's check, and then stores whether the whole form is complete
 * in loadingFlow, which enables the next button. Each check writes an error message back through
 * updateInput, or an empty string when the value is valid. A valid zip code can also start a city
 * lookup in the view model scope.
 */
package de.talrato.c24.signup.pages.account.address.base

import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.databinding.AddressFormBinding
import de.talrato.c24.base.util.TextValidator
import de.talrato.c24.commonUiCompose.components.buttons.getTextOrEmpty
import de.c24.bankapp.R
import kotlinx.coroutines.launch

internal class AddressValidationApplier(
    private val fragment: AddressBaseFragment,
    private val inputType: AddressField,
) : (AddressFormBinding) -> Unit {

    /**
     * Order matters here: the value is stored before validation and completeness is read last, so
     * isFormComplete sees both the new value and its error.
     */
    override fun invoke(binding: AddressFormBinding) {
        val viewModel = fragment.addressViewModel
        val zip = binding.zipCode.text.toString()
        val city = binding.city.text.toString()
        val street = binding.street.text.toString()
        val streetNum = binding.streetNumber.text.toString()
        val additionalInfo = binding.additionalInformation.text.toString()
        val countryCode = binding.countryContainer.getTextOrEmpty()

        val currentInputValue = when (inputType) {
            AddressField.ZipCode -> zip
            AddressField.City -> city
            AddressField.Street -> street
            AddressField.StreetNumber -> streetNum
            AddressField.AdditionalInformation -> additionalInfo
            AddressField.Country -> countryCode
        }

        viewModel.updateInput(inputType, currentInputValue)

        when (inputType) {
            AddressField.ZipCode -> applyZipCodeValidation(viewModel, zip)
            AddressField.City -> applyCityValidation(viewModel, city, zip)
            AddressField.Street -> applyStreetValidation(viewModel, street)
            AddressField.StreetNumber -> applyStreetNumberValidation(viewModel, streetNum)
            AddressField.AdditionalInformation -> applyAdditionalInfoValidation(viewModel, additionalInfo)
            // Country has no check; its value is only stored.
            AddressField.Country -> Unit
        }

        val allInputsInitialized = viewModel.isFormComplete()
        viewModel.loadingFlow.value = allInputsInitialized
    }

    private fun applyZipCodeValidation(viewModel: AccountAddressViewModel, zip: String) {
        if (viewModel.validateZipCode(zip.trim())) {
            val trimmedZip = zip.trim()
            // If loading or the zip code is already valid and hasn't changed, no need to fetch dropdowns.
            if (viewModel.loading || (viewModel.addressesByZip != null && viewModel.zipCode == trimmedZip)) {
                return
            }
            // The lookup runs asynchronously, so invoke returns before any city options arrive.
            viewModel.viewModelScope.launch { viewModel.fetchCitiesForZip(trimmedZip) }
        } else {
            // An invalid zip code resets the dependent address fields.
            viewModel.loading = false
            viewModel.zipCode = null
            // City is set to a single space while the other dependent fields are emptied.
            viewModel.updateInput(AddressField.City, " ", false)
            viewModel.updateInput(AddressField.Street, "", false)
            viewModel.updateInput(AddressField.StreetNumber, "", false)
            viewModel.updateInput(AddressField.AdditionalInformation, "", false)
            viewModel.clearErrors(AddressField.ZipCode)
        }
    }

    private fun applyCityValidation(viewModel: AccountAddressViewModel, city: String, zip: String) {
        // City is checked only once the zip is valid, so no city error is set here while the zip
        // is invalid.
        if (viewModel.validateZipCode(zip.trim())) {
            val error = if (!TextValidator.nameRegex.containsMatchIn(city)) {
                viewModel.stringResources.getString(R.string.account_city_format)
            } else {
                null
            }
            viewModel.updateInput(AddressField.City, error = error ?: "")
        }
    }

    private fun applyStreetValidation(viewModel: AccountAddressViewModel, street: String) {
        // A blank street is accepted; only non-blank text with no match of nameRegex gets the
        // format error.
        val error = if (!TextValidator.nameRegex.containsMatchIn(street) && street.isNotBlank()) {
            viewModel.stringResources.getString(R.string.account_street_format)
        } else {
            null
        }
        viewModel.updateInput(AddressField.Street, error = error ?: "", hasFocus = true)
    }

    private fun applyStreetNumberValidation(viewModel: AccountAddressViewModel, streetNum: String) {
        // The pattern is anchored, so the whole text must match: it starts with a digit, followed
        // by digits, spaces, letters, hyphens or slashes. For example, "12a" and "4-6" pass, "a12"
        // gets the format error, and a blank value gets none.
        val regex = Regex("^([\\d]+[\\d a-zA-Z-/]*)$")
        val error = if (!regex.containsMatchIn(streetNum) && streetNum.isNotBlank()) {
            viewModel.stringResources.getString(R.string.account_street_number_format)
        } else {
            null
        }
        viewModel.updateInput(AddressField.StreetNumber, error = error ?: "", hasFocus = true)
    }

    private fun applyAdditionalInfoValidation(viewModel: AccountAddressViewModel, additional: String) {
        // The letters check runs first, so text that fails it gets the format error even when it
        // is also over 50 characters; a 51-character text that passes the check gets the max-limit
        // error.
        val error = when {
            !TextValidator.lettersOnlyRegex.containsMatchIn(additional) ->
                viewModel.stringResources.getString(R.string.account_additional_information_format)
            additional.length > 50 -> viewModel.stringResources.getString(R.string.address_max_limit_error_message)
            else -> null
        }
        viewModel.updateInput(AddressField.AdditionalInformation, error = error ?: "", hasFocus = true)
    }
}

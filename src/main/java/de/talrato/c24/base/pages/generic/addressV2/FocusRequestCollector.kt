/*
 * Maps each AddressField value to a requestFocus call on the matching view in the address binding.
 * NONE moves focus to the root layout, so no input field keeps it. DelayedFocusCollector invokes
 * it with the debounced values.
 */
package de.talrato.c24.base.pages.generic.addressV2

import de.talrato.c24.base.databinding.StandardAddressBinding
import de.talrato.c24.base.pages.generic.addressV2.viewModel.AddressField
import kotlinx.coroutines.flow.FlowCollector

class FocusRequestCollector(private val binding: StandardAddressBinding) : FlowCollector<AddressField> {

    override suspend fun emit(value: AddressField) {
        when (value) {
            AddressField.ZIP_CODE -> binding.zipCode.requestFocus()
            AddressField.CITY -> binding.city.requestFocus()
            AddressField.STREET -> binding.street.requestFocus()
            AddressField.STREET_NUMBER -> binding.streetNumber.requestFocus()
            AddressField.ADDITIONAL_DATA -> binding.additionalInformation.requestFocus()
            AddressField.NONE -> binding.rootLayout.requestFocus()
        }
    }
}

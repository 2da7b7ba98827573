/*
 * Passes a selected value to AddressFormFragment.selectZipCode, unless the value is null, empty or
 * already equal to the city field's text.
 */
package de.talrato.c24.base.pages.generic.addressV2

import de.talrato.c24.commonUiCompose.components.buttons.getTextOrEmpty
import de.talrato.c24.base.pages.generic.addressV2.viewModel.AddressViewModel

class SelectedValueObserver(
    private val fragment: AddressFormFragment<*>,
) : Function1<String?, Unit> {

    override fun invoke(value: String?) {
        if (!value.isNullOrEmpty()) {
            val binding = fragment.sharedViews
            // Example: value "Berlin" while the city field shows "Berlin" makes no call, so the
            // same selection is not repeated.
            if (value != binding.cityContainer.getTextOrEmpty()) {
                AddressFormFragment.selectZipCode(fragment, value, binding)
            }
        }
    }

}

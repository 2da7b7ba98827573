/*
 * Copies each emitted value into the fragment's additional-information field through
 * setLayoutText. It reads the views from sharedViews on each call instead of holding them.
 */
package de.talrato.c24.base.pages.generic.addressV2

import de.talrato.c24.commonUiCompose.components.buttons.setLayoutText
import de.talrato.c24.base.pages.generic.addressV2.viewModel.AddressViewModel

class CountryFieldObserver(
    private val fragment: AddressFormFragment<*>,
) : Function1<String?, Unit> {

    override fun invoke(value: String?) {
        val binding = fragment.sharedViews
        binding.additionalInformationContainer.setLayoutText(value)
    }

}

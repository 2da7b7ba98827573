/*
 * Shows each emitted message as the error on the city field. Null or empty text turns the error
 * display off, and any other text turns it on.
 */
package de.talrato.c24.base.pages.generic.addressV2

import de.talrato.c24.base.pages.generic.addressV2.viewModel.AddressViewModel

class ThirdFieldErrorObserver(
    private val fragment: AddressFormFragment<*>,
) : Function1<String?, Unit> {

    override fun invoke(value: String?) {
        val binding = fragment.sharedViews
        val error = value.isNullOrEmpty().not()
        binding.cityContainer.isErrorEnabled = error
        binding.cityContainer.error = value
    }

}

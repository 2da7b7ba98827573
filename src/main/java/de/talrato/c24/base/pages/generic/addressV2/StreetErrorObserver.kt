/*
 * Mirrors each emitted error onto both the zip-code field and the separate errorText view. Null or
 * empty text disables the field error and removes errorText from the layout.
 */
package de.talrato.c24.base.pages.generic.addressV2

import androidx.core.view.isGone
import de.talrato.c24.base.pages.generic.addressV2.viewModel.AddressViewModel

class StreetErrorObserver(
    private val fragment: AddressFormFragment<*>,
) : Function1<String?, Unit> {

    override fun invoke(value: String?) {
        val binding = fragment.sharedViews
        binding.zipCodeContainer.error = value
        binding.zipCodeContainer.isErrorEnabled = value.isNullOrEmpty().not()
        binding.errorText.text = value
        binding.errorText.isGone = value.isNullOrEmpty()
    }

}

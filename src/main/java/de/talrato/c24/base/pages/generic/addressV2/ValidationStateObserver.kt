package de.talrato.c24.base.pages.generic.addressV2

import de.talrato.c24.base.databinding.StandardAddressBinding

/**
 * Shows the form's title, which the view model publishes as its validation state.
 */
class ValidationStateObserver(
    private val binding: StandardAddressBinding,
) : Function1<String?, Unit> {

    override fun invoke(value: String?) {
        // A null value clears the title.
        binding.title.text = value
    }
}

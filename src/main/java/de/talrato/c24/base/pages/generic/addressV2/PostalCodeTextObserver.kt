/*
 * Writes each emitted value, null included, into the text of the binding's next button.
 */
package de.talrato.c24.base.pages.generic.addressV2

import de.talrato.c24.base.databinding.StandardAddressBinding

class PostalCodeTextObserver(
    private val binding: StandardAddressBinding,
) : Function1<String?, Unit> {

    override fun invoke(value: String?) {
        binding.nextButton.text = value
    }

}

/*
 * Writes each emitted value, null included, into the binding's subTitleText view and keeps no
 * state between calls.
 */
package de.talrato.c24.base.pages.generic.addressV2

import de.talrato.c24.base.databinding.StandardAddressBinding

class CityTextObserver(
    private val binding: StandardAddressBinding,
) : Function1<String?, Unit> {

    override fun invoke(value: String?) {
        binding.subTitleText.text = value
    }

}

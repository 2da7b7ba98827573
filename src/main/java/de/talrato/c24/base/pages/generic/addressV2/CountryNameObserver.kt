/*
 * Shows the name of each emitted AccountCountry in the fragment's country field. It reads
 * sharedViews anew on each call and keeps no state of its own.
 */
package de.talrato.c24.base.pages.generic.addressV2

import de.talrato.c24.base.data.AccountCountry
import de.talrato.c24.commonUiCompose.components.buttons.setLayoutText
import de.talrato.c24.base.pages.generic.addressV2.viewModel.AddressViewModel

class CountryNameObserver(
    private val fragment: AddressFormFragment<*>,
) : Function1<AccountCountry?, Unit> {

    override fun invoke(value: AccountCountry?) {
        val binding = fragment.sharedViews
        // A null country clears the country field.
        binding.countryContainer.setLayoutText(value?.name)
    }

}

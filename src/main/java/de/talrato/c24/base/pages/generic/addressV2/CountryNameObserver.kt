package de.talrato.c24.base.pages.generic.addressV2

import de.talrato.c24.base.data.AccountCountry
import de.talrato.c24.commonUiCompose.components.buttons.setLayoutText
import de.talrato.c24.base.pages.generic.addressV2.viewModel.AddressViewModel

class CountryNameObserver(
    private val fragment: AddressFormFragment<AddressViewModel>,
) : Function1<AccountCountry, Unit> {

    override fun invoke(value: AccountCountry) {
        val binding = fragment.sharedViews
        // The value is non-null by type, so the country field always gets the name from getName.
        binding.countryContainer.setLayoutText(value.name)
    }

}

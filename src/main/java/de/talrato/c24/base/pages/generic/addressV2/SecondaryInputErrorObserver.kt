/*
 * Puts each emitted value into the street-number field and shows that field only when the value is
 * non-empty. For null or "", the field is emptied and hidden.
 */
package de.talrato.c24.base.pages.generic.addressV2

import androidx.core.view.isVisible
import de.talrato.c24.commonUiCompose.components.buttons.setLayoutText
import de.talrato.c24.base.pages.generic.addressV2.viewModel.AddressViewModel

class SecondaryInputErrorObserver(
    private val fragment: AddressFormFragment<*>,
) : Function1<String?, Unit> {

    override fun invoke(value: String?) {
        val binding = fragment.sharedViews
        binding.streetNumberContainer.setLayoutText(value)
        binding.streetNumberContainer.isVisible = !value.isNullOrEmpty()
    }

}

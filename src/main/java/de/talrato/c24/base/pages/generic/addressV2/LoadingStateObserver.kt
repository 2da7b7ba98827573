/*
 * Shows the street and additional-information group while the flag is true. When the flag is
 * false, it hides that group, empties the dependent fields and clears the view model's errors.
 */
package de.talrato.c24.base.pages.generic.addressV2

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import de.talrato.c24.base.pages.generic.addressV2.viewModel.AddressViewModel
import de.talrato.c24.commonUiCompose.components.buttons.setLayoutText

class LoadingStateObserver(
    private val fragment: AddressFormFragment<*>,
    private val viewModel: AddressViewModel,
) : Function1<Boolean, Unit> {

    override fun invoke(isLoading: Boolean) {
        val binding = fragment.sharedViews
        binding.streetAndAdditionalInformationGroup.isVisible = isLoading
        if (!isLoading) {
            // isInvisible keeps the city field's space in the layout, unlike isGone.
            binding.cityContainer.isInvisible = true
            binding.streetContainer.setLayoutText(null)
            binding.streetNumberContainer.setLayoutText(null)
            binding.additionalInformationContainer.setLayoutText(null)
            viewModel.clearErrors()
        }
    }

}

/*
 * A no-argument callback for the Next button; each call runs the view model's onInit.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation

import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxInfoViewModelCallbacks

class SaveTaxInfoAction(
    private val viewModel: TaxInfoViewModelCallbacks
) : () -> Unit {
    override fun invoke() {
        viewModel.onInit()
    }
}

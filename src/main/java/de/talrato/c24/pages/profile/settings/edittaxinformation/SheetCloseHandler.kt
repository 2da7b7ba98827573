/*
 * A no-argument callback for the bottom sheet's primary action; each call runs the view model's
 * onClose.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation

import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxInfoViewModelCallbacks

class SheetCloseHandler(
    private val viewModel: TaxInfoViewModelCallbacks
) : () -> Unit {
    override fun invoke() {
        viewModel.onClose()
    }
}

/*
 * The bottom sheet's dismiss callback. Like SheetCloseHandler, each call runs the view model's
 * onClose.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation

import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxInfoViewModelCallbacks

class SheetDismissHandler(
    private val viewModel: TaxInfoViewModelCallbacks
) : () -> Unit {
    override fun invoke() {
        viewModel.onClose()
    }
}

/*
 * A no-argument callback that, whenever it is invoked, calls the view model's onStop.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation

import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxInfoViewModelCallbacks

class ContactSupportAction(
    private val viewModel: TaxInfoViewModelCallbacks
) : () -> Unit {
    override fun invoke() {
        viewModel.onStop()
    }
}

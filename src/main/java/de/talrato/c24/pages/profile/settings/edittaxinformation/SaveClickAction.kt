/*
 * Forwards a click, taking no arguments, to the view model's onSave event.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation

import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxInfoViewModelEvents

class SaveClickAction(private val viewModel: TaxInfoViewModelEvents) : () -> Unit {
    override fun invoke() = viewModel.onSave()
}

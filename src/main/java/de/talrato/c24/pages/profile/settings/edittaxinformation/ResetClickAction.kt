/*
 * Forwards a UI click, taking no arguments, to the view model's onDestroy event.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation

import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxInfoViewModelEvents

class ResetClickAction(private val viewModel: TaxInfoViewModelEvents) : () -> Unit {
    override fun invoke() = viewModel.onDestroy()
}

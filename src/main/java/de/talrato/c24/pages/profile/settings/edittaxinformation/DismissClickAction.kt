package de.talrato.c24.pages.profile.settings.edittaxinformation

import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxInfoViewModelEvents

/**
 * Forwards a UI click, taking no arguments, to the view model's onRetry event.
 */
class DismissClickAction(private val viewModel: TaxInfoViewModelEvents) : () -> Unit {
    override fun invoke() = viewModel.onRetry()
}

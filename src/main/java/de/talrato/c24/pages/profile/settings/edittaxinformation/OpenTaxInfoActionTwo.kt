package de.talrato.c24.pages.profile.settings.edittaxinformation

import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxInfoViewModelEvents

/**
 * Function object that calls onConfirm on the held view model events each time it is invoked,
 * usable wherever a () -> Unit is expected.
 */
internal class OpenTaxInfoActionTwo(val viewModel: TaxInfoViewModelEvents) : () -> Unit {
    override fun invoke() {
        val viewModel = this.viewModel
        viewModel.onConfirm()
    }
}

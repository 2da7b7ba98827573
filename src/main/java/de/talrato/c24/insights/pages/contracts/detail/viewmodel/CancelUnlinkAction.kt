package de.talrato.c24.insights.pages.contracts.detail.viewmodel

import de.talrato.c24.documentcenter.composables.filters.trackContractDetailsClick

/**
 * @param viewModel The view model that tracks the click.
 */
internal class CancelUnlinkAction(
    private val viewModel: ContractDetailsViewModel,
) : () -> Unit {
    override operator fun invoke() {
        // This only tracks the click. No contract or loading state is changed.
        viewModel.trackContractDetailsClick(viewModel.uiState.contract?.isArchived, "cancelUnlinkContract")
    }
}

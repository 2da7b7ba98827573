/*
 * Confirms an unlink: raises the view model's unlinking flag, tracks the click, then starts the
 * unlink without waiting for it.
 */
package de.talrato.c24.insights.pages.contracts.detail.viewmodel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.documentcenter.composables.filters.trackContractDetailsClick
import kotlinx.coroutines.launch

/**
 * @param viewModel The view model whose contract is unlinked.
 */
internal class ConfirmUnlinkAction(
    private val viewModel: ContractDetailsViewModel,
) : () -> Unit {
    override operator fun invoke() {
        viewModel.isUnlinking.value = true
        viewModel.trackContractDetailsClick(viewModel.uiState.contract?.isArchived, "confirmUnlinkContract")
        // Runs in the view model's scope, so invoke returns before the unlink finishes.
        viewModel.viewModelScope.launch {
            viewModel.unlinkContract()
        }

    }
}

package de.talrato.c24.insights.pages.archivedContracts.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine that stores the given flag in the view model and requests the contracts.
 *
 * @param viewModel the model whose contracts are requested.
 * @param discreetMode the flag stored as [ArchivedContractsViewModel.loaded] and used for the request.
 */
class DiscreetModeUpdater(private val viewModel: ArchivedContractsViewModel, private val discreetMode: Boolean) {

    /**
     * Operator function.
     */
    suspend operator fun CoroutineScope.invoke() {
        // Set before the request, so the loading flags in the list builder, which read loaded, use
        // this value.
        viewModel.loaded = discreetMode
        viewModel.requestContracts(discreetMode)
    }
}

/*
 * Collects the view model's providerState flow into a ProviderSelectionCollector for the fragment,
 * suspending while the collection runs.
 */
package de.talrato.c24.kws.accountchangeservice

import de.talrato.c24.kws.accountchangeservice.viewmodel.AccountChangeViewModel

class LoadingStateObserver(
    private val viewModel: AccountChangeViewModel,
    private val fragment: AccountChangeServiceFragment,
) {
    suspend fun observe() {
        viewModel.providerState.collect(
            ProviderSelectionCollector(fragment),
        )
    }
}

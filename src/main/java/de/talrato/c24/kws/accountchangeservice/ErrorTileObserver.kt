/*
 * Feeds the view model's providerError flow into an ErrorTileVisibilityCollector. observe suspends
 * for as long as that collection runs, so it must be called from a coroutine.
 */
package de.talrato.c24.kws.accountchangeservice

import de.talrato.c24.kws.accountchangeservice.viewmodel.AccountChangeViewModel
import de.talrato.c24.kws.databinding.AccountChangeServiceBinding2

class ErrorTileObserver(
    private val viewModel: AccountChangeViewModel,
    private val fragment: AccountChangeServiceFragment,
    private val binding: AccountChangeServiceBinding2,
) {
    suspend fun observe() {
        viewModel.providerError.collect(
            ErrorTileVisibilityCollector(fragment, binding),
        )
    }
}

/*
 * Collects the view model's events flow into an ErrorMessageCollector for the given fragment.
 * observe suspends until that flow completes or the calling coroutine is cancelled.
 */
package de.talrato.c24.kws.accountchangeservice

import de.talrato.c24.kws.accountchangeservice.viewmodel.AccountChangeViewModel

class ErrorEventObserver(
    private val viewModel: AccountChangeViewModel,
    private val fragment: AccountChangeServiceFragment,
) {
    suspend fun observe() {
        viewModel.events.collect(
            ErrorMessageCollector(fragment),
        )
    }
}

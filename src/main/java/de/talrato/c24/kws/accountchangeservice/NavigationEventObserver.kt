/*
 * Collects the view model's isSubmitting flow into an AccountChangeServiceLoadingCollector bound
 * to the screen's binding. observe suspends while collection runs, so the caller must start it in
 * a coroutine.
 */
package de.talrato.c24.kws.accountchangeservice

import de.talrato.c24.kws.accountchangeservice.viewmodel.AccountChangeViewModel
import de.talrato.c24.kws.databinding.AccountChangeServiceBinding2

class NavigationEventObserver(
    private val viewModel: AccountChangeViewModel,
    private val binding: AccountChangeServiceBinding2,
) {
    suspend fun observe() {
        viewModel.isSubmitting.collect(
            AccountChangeServiceLoadingCollector(binding),
        )
    }
}

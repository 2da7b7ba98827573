/*
 * Opens the account change service bottom sheet through the view model's navigator. The coroutine
 * scope passed to the suspend invoke is ignored.
 */
package de.talrato.c24.kws.accountchangeservice.viewmodel

import kotlinx.coroutines.CoroutineScope

class OpenBottomSheetAction(private val viewModel: AccountChangeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { invoke() }

    operator fun invoke() {
        viewModel.kwsNavigationDelegate.navigateToAccountChangeServiceBottomSheet()
    }
}

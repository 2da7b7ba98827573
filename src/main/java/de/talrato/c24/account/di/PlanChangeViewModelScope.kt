/*
 * Adds a scoped factory for SharedAccountsConfirmationInfoViewModel, so every lookup within the
 * scope gets a fresh instance built by SharedAccountsConfirmationViewModelFactory.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.sharedAccounts.confirmation.info.viewModel.SharedAccountsConfirmationInfoViewModel
import org.koin.dsl.ScopeDSL

object PlanChangeViewModelScope : Function1<ScopeDSL, Unit> {
    override fun invoke(scopeDsl: ScopeDSL) {
        scopeDsl.factory<SharedAccountsConfirmationInfoViewModel>(definition = SharedAccountsConfirmationViewModelFactory)
    }
}

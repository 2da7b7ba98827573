/*
 * Registers AccountClosureVerificationViewModel as a view model definition in a Koin scope. Its
 * six constructor arguments are resolved by type when an instance is created.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.closure.verification.viewmodel.AccountClosureVerificationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal object VerificationViewModelModule : (ScopeDSL) -> Unit {
    override fun invoke(module: ScopeDSL) {
        // The lambda runs again for each new view model, so each instance receives whatever the
        // scope supplies for these types at that time.
        module.viewModel {
            AccountClosureVerificationViewModel(
                app = get(),
                timeSynchronizer = get(),
                confirmBankAccountClosureUseCase = get(),
                navigationDelegate = get(),
                accountNavigationDelegate = get(),
                textProvider = get(),
            )
        }
    }
}

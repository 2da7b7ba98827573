/*
 * Inside a Koin scope block, declares a factory, so each request in that scope gets a new
 * PocketRequiredViewModel built from scoped dependencies.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.pocketRequired.viewModel.PocketRequiredViewModel
import org.koin.dsl.ScopeDSL

object PocketRequiredScope : Function1<ScopeDSL, Unit> {
    override fun invoke(scope: ScopeDSL) {
        with(scope) {
            factory {
                PocketRequiredViewModel(
                    app = get(),
                    navigationDelegate = get(),
                    getBankAccountStateUseCase = get(),
                )
            }
        }
    }
}

/*
 * Registers InvestmentOfferingCreationSsoViewModel inside a Koin scope, with a
 * CreationSsoViewModelFactory instance as the definition Koin calls whenever that scope needs a
 * new view model.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.creationsso.viewmodel.InvestmentOfferingCreationSsoViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal object CreationSsoScopeModule : (ScopeDSL) -> Unit {
    override fun invoke(scopeDsl: ScopeDSL) {
        with(scopeDsl) {
            viewModel<InvestmentOfferingCreationSsoViewModel>(
                definition = CreationSsoViewModelFactory(),
            )
        }
    }
}

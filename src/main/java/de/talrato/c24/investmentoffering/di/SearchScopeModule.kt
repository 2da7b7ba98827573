/*
 * Registers InvestmentOfferingViewModel in a Koin scope, with a new SearchViewModelDefinition
 * instance as the function Koin calls to build it.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.search.viewmodel.InvestmentOfferingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal object SearchScopeModule : (ScopeDSL) -> Unit {
    override fun invoke(scopeDsl: ScopeDSL) {
        with(scopeDsl) {
            viewModel<InvestmentOfferingViewModel>(
                definition = SearchViewModelDefinition(),
            )
        }
    }
}

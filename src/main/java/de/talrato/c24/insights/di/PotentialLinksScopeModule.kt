/*
 * Scope DSL block, applied inside a Koin scope declaration, that registers the contract-link view
 * model built by PotentialLinksViewModelDefinition.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.pages.contracts.potentiallinks.viewmodel.ContractLinkViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/** Scope declarations registering [ContractLinkViewModel] as a factory. */
object PotentialLinksScopeModule : (ScopeDSL) -> Unit {
    override fun invoke(scopeDsl: ScopeDSL) {
        // A new definition object is passed here, and Koin calls it whenever it must build the
        // view model.
        scopeDsl.viewModel<ContractLinkViewModel>(definition = PotentialLinksViewModelDefinition())
    }
}

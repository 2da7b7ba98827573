/*
 * Registers SurplusRuleCreationDateViewModel in a Koin scope through an inline lambda. Its four
 * dependencies are resolved by type only when the view model is requested, so a missing binding
 * fails there.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.surplus.creation.date.viewModel.SurplusRuleCreationDateViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object SurplusCreationDateViewModelModule : (ScopeDSL) -> Unit {
    override fun invoke(module: ScopeDSL) {
        module.viewModel {
            SurplusRuleCreationDateViewModel(
                app = get(),
                navigationDelegate = get(),
                accountNavigationDelegate = get(),
                textProvider = get(),
            )
        }
    }
}

/*
 * Registers SurplusRuleEditDetailViewModel in the given Koin scope DSL and hands its construction
 * to SurplusEditDetailViewModelFactory, which is invoked for each new instance.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.surplus.edit.detail.viewModel.SurplusRuleEditDetailViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object SurplusEditDetailModule : (ScopeDSL) -> Unit {
    override fun invoke(scopeDSL: ScopeDSL) {
        scopeDSL.viewModel<SurplusRuleEditDetailViewModel>(definition = SurplusEditDetailViewModelFactory)
    }
}

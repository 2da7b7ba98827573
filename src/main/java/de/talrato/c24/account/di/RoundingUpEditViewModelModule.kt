/*
 * Registers RoundingUpRuleEditDetailViewModel as a view model definition in a Koin scope. Its
 * eight constructor arguments are resolved by type when an instance is created.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail.viewModel.RoundingUpRuleEditDetailViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal object RoundingUpEditViewModelModule : (ScopeDSL) -> Unit {
    override fun invoke(module: ScopeDSL) {
        module.viewModel {
            RoundingUpRuleEditDetailViewModel(
                app = get(),
                navigationDelegate = get(),
                accountNavigationDelegate = get(),
                getCardUseCase = get(),
                getAccountUseCase = get(),
                textProvider = get(),
                editRoundingUpRuleUseCase = get(),
                deleteRoundingUpRuleUseCase = get(),
            )
        }
    }
}

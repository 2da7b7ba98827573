/*
 * Registers the rounding-up amount view model in a Koin scope DSL.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.roundingUp.edit.amount.viewModel.RoundingUpAmountViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * used to define the [RoundingUpAmountViewModel]
 */
object RoundingUpAmountViewModelScope : Function1<ScopeDSL, Unit> {
    override fun invoke(module: ScopeDSL) {
        // Unlike the sibling scopes, the definition here is the result of calling
        // RoundingUpEditAmountViewModelFactory(), evaluated once per registration.
        module.viewModel<RoundingUpAmountViewModel>(
            definition = RoundingUpEditAmountViewModelFactory(),
        )
    }
}

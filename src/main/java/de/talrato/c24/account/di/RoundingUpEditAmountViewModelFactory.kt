/*
 * Builds the rounding-up amount view model for Koin from three scope lookups: app, navigation
 * delegate and data manager.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.roundingUp.edit.amount.viewModel.RoundingUpAmountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RoundingUpEditAmountViewModelFactory : Function2<Scope, ParametersHolder, RoundingUpAmountViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): RoundingUpAmountViewModel {
        // Bare get() and scope.get() share the with receiver, so all three resolve from the same
        // scope.
        with(scope) {
            return RoundingUpAmountViewModel(
                app = get(),
                navigationDelegate = scope.get(),
                dataManager = scope.get(),
            )
        }
    }
}

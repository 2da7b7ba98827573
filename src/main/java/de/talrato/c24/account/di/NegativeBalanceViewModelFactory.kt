/*
 * Creates NegativeBalanceViewModel for Koin from three scope lookups.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.closure.negativebalance.viewmodel.NegativeBalanceViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NegativeBalanceViewModelFactory : (Scope, ParametersHolder) -> NegativeBalanceViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): NegativeBalanceViewModel {
        // Untyped get() calls infer each type from the constructor parameter in that position, so
        // all three types must be bound.
        return NegativeBalanceViewModel(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}

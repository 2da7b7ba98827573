/*
 * Creates IndividualOverdraftHintViewModel for Koin from six scope lookups and ignores any passed
 * parameters.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.individualOverdraft.hint.viewModel.IndividualOverdraftHintViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object IndividualOverdraftHintViewModelFactory : (Scope, ParametersHolder) -> IndividualOverdraftHintViewModel {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): IndividualOverdraftHintViewModel {
        // Each untyped scope.get() takes its type from the constructor parameter in that position.
        // A constructor change is therefore picked up here automatically, but every parameter type
        // must be bound in Koin.
        return IndividualOverdraftHintViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}

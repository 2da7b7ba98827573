/*
 * Creates a RoundingUpEditViewModel for Koin, resolving its app, use case, data manager and
 * navigation delegate from the given scope by declared type; every invoke returns a fresh
 * instance.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.roundingUp.edit.source.viewModel.RoundingUpEditViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RoundingUpEditSourceViewModelFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return RoundingUpEditViewModel(
            app = scope.get(),
            useCase = scope.get(),
            dataManager = scope.get(),
            navigationDelegate = scope.get(),
        )
    }
}

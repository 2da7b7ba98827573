/*
 * Builds an AccountClosureStatusUseCase for Koin whenever invoked, taking its account closure
 * repository from the scope it is called with, so that repository must be registered there.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.closure.useCases.AccountClosureStatusUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountClosureStatusUseCaseDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, it: ParametersHolder): Any {
        return AccountClosureStatusUseCase(
            accountClosureRepository = scope.get(),
        )
    }
}

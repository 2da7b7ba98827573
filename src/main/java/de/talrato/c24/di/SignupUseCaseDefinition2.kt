/*
 * Koin definition that builds a SaveAccountUseCase from a single dependency resolved by type from
 * the scope. The parameters passed in are not read.
 */
package de.talrato.c24.di

import de.talrato.c24.signup.usecase.SaveAccountUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SignupUseCaseDefinition2 : Function2<Scope, ParametersHolder, SaveAccountUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): SaveAccountUseCase {
        return SaveAccountUseCase(
            scope.get(),
        )
    }
}

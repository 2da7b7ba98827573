/*
 * Builds a NameChangeUseCase around the name-change repository from the Koin scope; being a class
 * rather than an object, it must be instantiated before use.
 */
package de.talrato.c24.di

import de.talrato.c24.usecase.NameChangeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EditNameUseCaseFactory : Function2<Scope, ParametersHolder, NameChangeUseCase> {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): NameChangeUseCase {
       return  NameChangeUseCase(
            nameChangeRepository = scope.get()
        )
    }
}

/*
 * Creates a PocketsUseCase for Koin by resolving the PocketRepository from the scope. Because this
 * factory is a class and not an object, it must be instantiated before it is handed to Koin.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.pockets.useCase.PocketsUseCase
import de.talrato.c24.base.data.pockets.PocketRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PocketUseCaseFactory : Function2<Scope, ParametersHolder, PocketsUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PocketsUseCase {
        val repository = scope.get<PocketRepository>()
        return PocketsUseCase(repository)
    }
}

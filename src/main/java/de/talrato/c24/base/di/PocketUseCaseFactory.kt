/*
 * Stateless object that wraps the scope's PocketRepository in a GetAllPocketsUseCase.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.usecases.pocket.GetAllPocketsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PocketUseCaseFactory : Function2<Scope, ParametersHolder, GetAllPocketsUseCase> {

    /**
     * Parameters are unused, and a new use case is built on each call.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetAllPocketsUseCase {
        return GetAllPocketsUseCase(
            scope.get<PocketRepository>(),
        )
    }

}

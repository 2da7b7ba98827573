/*
 * Creates a PocketSaveUseCase from the PocketRepository resolved in the Koin scope.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.data.pockets.useCase.PocketSaveUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PocketsUseCaseFactory : Function2<Scope, ParametersHolder, PocketSaveUseCase> {

    /**
     * The factory object holds no state, so one instance can serve any number of resolutions.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PocketSaveUseCase {
        return PocketSaveUseCase(
            scope.get<PocketRepository>(),
        )
    }

}

/*
 * Creates a PocketFetchUseCase from the PocketRepository resolved in the Koin scope.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.data.pockets.useCase.PocketFetchUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PocketsThirdUseCaseFactory : Function2<Scope, ParametersHolder, PocketFetchUseCase> {

    /**
     * Injection parameters are ignored, and the returned use case is new on every invocation.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PocketFetchUseCase {
        return PocketFetchUseCase(
            scope.get<PocketRepository>(),
        )
    }

}

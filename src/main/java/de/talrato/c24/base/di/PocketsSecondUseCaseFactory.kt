/*
 * Creates a PocketDeleteUseCase from the PocketRepository resolved in the Koin scope.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.data.pockets.useCase.PocketDeleteUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PocketsSecondUseCaseFactory : Function2<Scope, ParametersHolder, PocketDeleteUseCase> {

    /**
     * This factory uses the same PocketRepository type as the save, fetch and list factories; only
     * the use case type differs.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PocketDeleteUseCase {
        return PocketDeleteUseCase(
            scope.get<PocketRepository>(),
        )
    }

}

/*
 * Creates a HasPocketWithMissingSharedUserUseCase, imported here under the alias
 * PocketOperationsUseCase, from the scope's PocketRepository.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.usecases.pocket.HasPocketWithMissingSharedUserUseCase as PocketOperationsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PocketOperationsUseCaseFactory : Function2<Scope, ParametersHolder, PocketOperationsUseCase> {

    /**
     * The alias only renames the type inside this file, so the returned type is still
     * HasPocketWithMissingSharedUserUseCase.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PocketOperationsUseCase {
        return PocketOperationsUseCase(
            scope.get<PocketRepository>(),
        )
    }

}

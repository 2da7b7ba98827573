/*
 * Koin factory that wraps the unpaired PIN-reset repository, resolved from the scope, in an
 * UnpairedPinResetUseCase2; the passed parameters are never read.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.usecases.UnpairedPinResetUseCase2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UnpairedPinResetUseCaseFactory : (Scope, ParametersHolder) -> UnpairedPinResetUseCase2 {
    override fun invoke(scope: Scope, params: ParametersHolder): UnpairedPinResetUseCase2 {
        return UnpairedPinResetUseCase2(
            unpairedPinResetRepository = scope.get(),
        )
    }
}

/*
 * Builds PinResetUseCase3 from a pinResetRepository looked up by type in the receiving Scope,
 * giving a new use case per invocation.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.usecases.PinResetUseCase3
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val PinResetRepositoryUseCaseFactory: Scope.(ParametersHolder) -> PinResetUseCase3 = {
    PinResetUseCase3(
        pinResetRepository = get()
    )
}

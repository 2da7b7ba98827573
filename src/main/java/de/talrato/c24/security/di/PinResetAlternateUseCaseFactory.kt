/*
 * Scope-receiver creator that builds PinResetUseCase2 around a pinResetRepository resolved by
 * type; each invocation constructs a new use case.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.usecases.PinResetUseCase2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val PinResetAlternateUseCaseFactory: Scope.(ParametersHolder) -> PinResetUseCase2 = {
    PinResetUseCase2(
            pinResetRepository = get()
    )
}

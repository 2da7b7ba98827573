/*
 * Builds PinResetUseCase with its single pinResetRepository resolved by type from the receiving
 * Scope, creating a new instance per invocation.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.usecases.PinResetUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val PinResetTertiaryUseCaseFactory: Scope.(ParametersHolder) -> PinResetUseCase = {
    PinResetUseCase(
        pinResetRepository = get()
    )
}

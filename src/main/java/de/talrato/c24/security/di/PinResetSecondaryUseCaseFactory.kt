/*
 * Builds UserPinResetUseCase from two dependencies, a user repository and a pin reset repository,
 * both resolved by type from the receiving Scope.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.usecases.UserPinResetUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val PinResetSecondaryUseCaseFactory: Scope.(ParametersHolder) -> UserPinResetUseCase = {
    UserPinResetUseCase(
        userRepository = get(),
        pinResetRepository = get()
    )
}

/*
 * Koin definition that builds a UserRefreshUseCase around the user repository resolved by type
 * from the scope.
 */
package de.talrato.c24.di

import de.talrato.c24.base.usecases.user.UserRefreshUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val UserUseCaseDefinition: Scope.(ParametersHolder) -> UserRefreshUseCase = {
    UserRefreshUseCase(
        userRepository = get()
    )
}

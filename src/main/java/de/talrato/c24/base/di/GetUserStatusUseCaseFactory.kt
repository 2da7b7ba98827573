/*
 * Creates a GetUserStatusUseCase for Koin, resolving the user repository from the scope; injection
 * parameters play no part.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.user.GetUserStatusUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetUserStatusUseCaseFactory : Function2<Scope, ParametersHolder, GetUserStatusUseCase> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ) = GetUserStatusUseCase(
        userRepository = scope.get(),
    )
}

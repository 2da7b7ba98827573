/*
 * Creates a GetUserUseCase for Koin, taking its user repository from the scope; injection
 * parameters play no part.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.user.GetUserUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UserUseCaseFactory2 : Function2<Scope, ParametersHolder, GetUserUseCase> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ) = GetUserUseCase(
        userRepository = scope.get(),
    )
}

/*
 * Creates a UserAppStateUseCase from two scope-resolved dependencies, the user repository and the
 * app state object; parameters passed at injection are ignored.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.user.UserAppStateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UserAppStateUseCaseFactory : Function2<Scope, ParametersHolder, UserAppStateUseCase> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ) = UserAppStateUseCase(
        userRepository = scope.get(),
        appState = scope.get(),
    )
}

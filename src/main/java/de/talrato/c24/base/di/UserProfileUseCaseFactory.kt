/*
 * Creates a LoginUseCase from the LoginRepository2 definition in the Koin scope.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.LoginRepository2
import de.talrato.c24.base.usecases.user.LoginUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UserProfileUseCaseFactory : Function2<Scope, ParametersHolder, LoginUseCase> {

    /**
     * Injection parameters are never read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginUseCase {
        return LoginUseCase(
            scope.get<LoginRepository2>(),
        )
    }

}

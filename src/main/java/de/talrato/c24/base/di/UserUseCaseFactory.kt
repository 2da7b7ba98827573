/*
 * Creates a LoginSessionUseCase from the LoginRepository2 definition in the Koin scope.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.LoginRepository2
import de.talrato.c24.base.usecases.user.LoginSessionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UserUseCaseFactory : Function2<Scope, ParametersHolder, LoginSessionUseCase> {

    /**
     * This factory uses the same repository type as UserProfileUseCaseFactory, and parameters are
     * ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginSessionUseCase {
        return LoginSessionUseCase(
            scope.get<LoginRepository2>(),
        )
    }

}

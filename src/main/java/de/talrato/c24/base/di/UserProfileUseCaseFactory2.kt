/*
 * Builds a UserSessionUseCase over the AccountRepository from the Koin scope. The ParametersHolder
 * is never read.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.usecases.user.UserSessionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UserProfileUseCaseFactory2 : Function2<Scope, ParametersHolder, UserSessionUseCase> {
    override operator fun invoke(`$this$factory`: Scope, it: ParametersHolder): UserSessionUseCase =
        UserSessionUseCase(`$this$factory`.get<AccountRepository>())
}

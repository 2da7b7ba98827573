/*
 * Creates a UserUseCase backed by the AccountRepository resolved from the Koin scope, ignoring
 * lookup parameters.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.usecases.UserUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UserDataUseCaseFactory : Function2<Scope, ParametersHolder, UserUseCase> {
    override operator fun invoke(`$this$factory`: Scope, it: ParametersHolder): UserUseCase =
        UserUseCase(`$this$factory`.get<AccountRepository>(), )
}

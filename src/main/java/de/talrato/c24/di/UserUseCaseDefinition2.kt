/*
 * Builds UserLogoutUseCase from the AccountRepository resolved in the current Koin scope;
 * parameters passed by callers are ignored.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.usecases.user.UserLogoutUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val UserUseCaseDefinition2: Scope.(ParametersHolder) -> UserLogoutUseCase = {
        UserLogoutUseCase(get<AccountRepository>())
}

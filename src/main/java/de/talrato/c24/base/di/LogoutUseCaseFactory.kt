/*
 * Builds a LogoutUseCase around the logout repository resolved from the Koin scope, ignoring the
 * parameters holder.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.logout.LogoutUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LogoutUseCaseFactory : Function2<Scope, ParametersHolder, LogoutUseCase> {
    override fun invoke(scope: Scope, it: ParametersHolder) =
        LogoutUseCase(
            logoutRepository = scope.get(),
        )
}

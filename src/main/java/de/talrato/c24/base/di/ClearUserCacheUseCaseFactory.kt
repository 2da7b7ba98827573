/*
 * Creates a ClearUserCacheUseCase for Koin, taking its user repository from the scope and ignoring
 * any parameters passed at injection.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.user.ClearUserCacheUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ClearUserCacheUseCaseFactory : Function2<Scope, ParametersHolder, ClearUserCacheUseCase> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ) = ClearUserCacheUseCase(
        userRepository = scope.get(),
    )
}

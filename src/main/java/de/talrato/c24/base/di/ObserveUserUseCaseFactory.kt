/*
 * Creates an ObserveUserUseCase for Koin from the scope's user repository; parameters supplied at
 * injection are not used.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.user.ObserveUserUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ObserveUserUseCaseFactory : Function2<Scope, ParametersHolder, ObserveUserUseCase> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ) = ObserveUserUseCase(
        userRepository = scope.get(),
    )
}

/*
 * Creates an ObserveUserUseCase for Koin around the scope's user repository.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.base.usecases.user.ObserveUserUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class UserUseCaseFactory : Function2<Scope, ParametersHolder, Any?> {
    /**
     * The override narrows the interface's Any? result to ObserveUserUseCase; the parameters are
     * unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ObserveUserUseCase {
        return ObserveUserUseCase(
            userRepository = scope.get()
        )
    }
}

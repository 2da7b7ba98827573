/*
 * As an object, this factory is one shared stateless instance that builds IdentStatusUseCase from
 * scope dependencies.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.usecase.IdentStatusUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Factory used to inject [IdentStatusUseCase] */
object VideoIdentDataUseCaseFactory : (Scope, ParametersHolder) -> IdentStatusUseCase {
    /**
     * Both the user and account ident repositories must be resolvable from the scope.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = IdentStatusUseCase(
        userRepository = scope.get(),
        accountIdentRepository = scope.get()
    )
}

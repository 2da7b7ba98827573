/*
 * Creates SignUpUseCase for Koin, taking its only dependency, the sign-up repository, from the
 * scope.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.usecase.SignUpUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Factory used to inject [SignUpUseCase] */
class SignupUseCaseFactory : (Scope, ParametersHolder) -> SignUpUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SignUpUseCase {
        // Resolution happens on every call, so each injection yields a new use case.
        return SignUpUseCase(
            signUpRepository = scope.get()
        )
    }
}

/*
 * Builds a SignUpDataUseCase whose single repository dependency is resolved from the given Koin
 * scope.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.usecase.SignUpDataUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Factory used to inject [SignUpDataUseCase] */
class SignupDataUseCaseFactory : (Scope, ParametersHolder) -> SignUpDataUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): SignUpDataUseCase {
        // The account sign-up repository is looked up by type at each invocation.
        return SignUpDataUseCase(
            accountSignUpRepository = scope.get()
        )
    }
}

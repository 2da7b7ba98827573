/*
 * Creates a new SignUpAccountUseCase for each Koin request, wiring in the sign-up repository
 * resolved from the requesting scope.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.usecase.SignUpAccountUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SignupUseCaseFactory2: (Scope, ParametersHolder) -> SignUpAccountUseCase  {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SignUpAccountUseCase(
        signUpRepository = scope.get()
    )
}

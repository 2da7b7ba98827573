/*
 * Koin definition that builds SignUpUseCase around the sign-up repository taken from the scope.
 */
package de.talrato.c24.di

import de.talrato.c24.usecase.SignUpUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SignupUseCaseDefinition : Lambda<SignUpUseCase>(2), Function2<Scope, ParametersHolder, SignUpUseCase> {
    /**
     * The repository is resolved by type, and any ParametersHolder values are ignored.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): SignUpUseCase =
        SignUpUseCase(
            signUpRepository = p1.get(),
        )
}

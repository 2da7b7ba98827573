/*
 * Supplies Koin with a SignUpVerificationUseCase whose single dependency is looked up by type in
 * the scope doing the resolution.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.usecase.SignUpVerificationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SignUpVerificationUseCaseFactory : Function2<Scope, ParametersHolder, SignUpVerificationUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SignUpVerificationUseCase {
        return SignUpVerificationUseCase(p1.get())
    }
}

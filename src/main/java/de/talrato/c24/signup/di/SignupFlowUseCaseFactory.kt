/*
 * Builds a StartPageVisibilityUseCase for Koin from the signup, user and start-page repositories,
 * each fetched by type from the calling scope.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.usecase.signup.StartPageVisibilityUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SignupFlowUseCaseFactory : Function2<Scope, ParametersHolder, StartPageVisibilityUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): StartPageVisibilityUseCase {
        // Named arguments tie each lookup to its parameter, so reordering them changes nothing.
        return StartPageVisibilityUseCase(
            signUpRepository = p1.get(),
            userRepository = p1.get(),
            startPageRepository = p1.get(),
        )
    }
}

/*
 * Builds ShortenedSignUpWelcomeViewModel from three scope dependencies. WelcomeViewModelModule
 * registers the shared instance as a factory, so this one stateless object creates a new view
 * model for every request.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.shortenedsignup.welcome.viewmodel.ShortenedSignUpWelcomeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class WelcomeViewModelFactory : Function2<Scope, ParametersHolder, ShortenedSignUpWelcomeViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): ShortenedSignUpWelcomeViewModel =
        ShortenedSignUpWelcomeViewModel(
            app = scope.get(),
            crashUtils = scope.get(),
            signupRepository = scope.get(),
        )

    companion object {
        val instance = WelcomeViewModelFactory()
    }
}

package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.shortenedsignup.welcome.viewmodel.ShortenedSignUpWelcomeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Scope definitions for the welcome screen of the shortened signup.
 */
val WelcomeScope: ScopeDSL.() -> Unit = {
    viewModel {
        // Each dependency must be registered, or creation fails at runtime.
        ShortenedSignUpWelcomeViewModel(
            app = get(),
            crashUtils = get(),
            signupRepository = get(),
        )
    }
}

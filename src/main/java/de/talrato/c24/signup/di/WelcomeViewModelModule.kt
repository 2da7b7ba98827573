package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.shortenedsignup.welcome.viewmodel.ShortenedSignUpWelcomeViewModel
import org.koin.dsl.ScopeDSL

/** Scope body that registers the shortened sign-up welcome view model as a factory. */
val WelcomeViewModelModule: ScopeDSL.() -> Unit = {
    factory<ShortenedSignUpWelcomeViewModel>(definition = WelcomeViewModelFactory.instance)
}

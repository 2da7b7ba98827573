/*
 * Declares a Koin scope block that registers ShortenedSignUpProgressViewModel, constructed by its
 * dedicated factory.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.shortenedsignup.progress.viewmodel.ShortenedSignUpProgressViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val ShortenedSignupProgressModule: ScopeDSL.() -> Unit = {
    viewModel<ShortenedSignUpProgressViewModel>(definition = ShortenedSignupProgressViewModelFactory())
}

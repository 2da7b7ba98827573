/*
 * Registers ShortenedSignUpPinViewModel as a scoped view model; viewModelOf resolves each
 * constructor parameter by type.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.shortenedsignup.pin.viewmodel.ShortenedSignUpPinViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.ScopeDSL

internal val ShortenedSignUpPinScope: ScopeDSL.() -> Unit = {
    viewModelOf(::ShortenedSignUpPinViewModel)
}

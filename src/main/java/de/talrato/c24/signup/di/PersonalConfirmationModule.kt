package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.personalconfirmation.viewmodel.PersonalConfirmationViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.ScopeDSL

// Registers the personal confirmation view model as a factory inside the enclosing scope.
val PersonalConfirmationModule: ScopeDSL.() -> Unit = {
    viewModelOf(::PersonalConfirmationViewModel)
}

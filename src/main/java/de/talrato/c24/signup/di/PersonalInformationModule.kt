/*
 * Declares a Koin scope block that registers PersonalInformationViewModel.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.personalinformation.viewmodel.PersonalInformationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Only usable inside a scope declaration, where the factory builds each view model instance.
 */
val PersonalInformationModule: ScopeDSL.() -> Unit = {
    viewModel<PersonalInformationViewModel>(definition = PersonalInformationViewModelFactory())
}

package de.talrato.c24.signup.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

// Registers the phone number input view model as a factory inside the enclosing scope.
val PhoneNumberInputModule: ScopeDSL.() -> Unit = {
    viewModel(definition = PhoneNumberInputViewModelDefinition())
}

package de.talrato.c24.security.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Registers the password-reset information view model in the enclosing scope.
 */
val PasswordResetInformationModule: ScopeDSL.() -> Unit = {
    viewModel(definition = PasswordResetInformationViewModelCreator)
}

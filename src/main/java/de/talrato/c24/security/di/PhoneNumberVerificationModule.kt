/*
 * Registers the unpaired phone number verification view model in a scope via
 * PhoneNumberVerificationViewModelFactory2.
 */
package de.talrato.c24.security.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val PhoneNumberVerificationModule: ScopeDSL.() -> Unit = {
    viewModel(
        definition = PhoneNumberVerificationViewModelFactory2
    )
}

/*
 * Registers the phone number verification ViewModel in a Koin scope through a new factory
 * instance.
 */
package de.talrato.c24.security.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val PhoneNumberVerificationViewModelDefinition: ScopeDSL.() -> Unit = {
    viewModel(definition = PhoneNumberVerificationViewModelFactory())
}

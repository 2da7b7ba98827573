/*
 * Registers the device lock phone verification ViewModel in a Koin scope, handing construction to
 * a new factory instance.
 */
package de.talrato.c24.security.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val DeviceLockPhoneVerificationViewModelDefinition: ScopeDSL.() -> Unit = {
    viewModel(
        definition = DeviceLockPhoneVerificationViewModelFactory()
    )
}

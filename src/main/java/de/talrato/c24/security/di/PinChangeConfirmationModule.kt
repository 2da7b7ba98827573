/*
 * Registers the PIN change confirmation view model in a scope via
 * PinChangeConfirmationViewModelFactory.
 */
package de.talrato.c24.security.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val PinChangeConfirmationModule: ScopeDSL.() -> Unit = {
    viewModel(
        definition = PinChangeConfirmationViewModelFactory
    )
}

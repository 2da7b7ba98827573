/*
 * Adds a view model to the enclosing Koin scope, built by the shared
 * PinResetConfirmationViewModelFactory definition.
 */
package de.talrato.c24.security.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal val PinResetConfirmationModule: ScopeDSL.() -> Unit = {

    viewModel(definition = PinResetConfirmationViewModelFactory)
}

/*
 * Registers the unpaired PIN reset info view model via its factory.
 */
package de.talrato.c24.security.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val PinResetInfoModule: ScopeDSL.() -> Unit = {
    viewModel(
        definition = PinResetInfoViewModelFactory
    )
}

/*
 * Adds a view model to the Koin scope this block is applied to, using the definition that
 * PinChangeNewPinConfirmationViewModelDefinition() returns each time the block runs.
 */
package de.talrato.c24.security.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal val NewPinConfirmationModule2: ScopeDSL.() -> Unit = {

    val definition = PinChangeNewPinConfirmationViewModelDefinition()
    viewModel(definition = definition)
}

/*
 * Adds a view model to the Koin scope this block is applied to, using the definition that
 * ConfirmationViewModelDefinition() returns each time the block runs.
 */
package de.talrato.c24.security.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal val ConfirmationVerificationModule: ScopeDSL.() -> Unit = {

    val definition = ConfirmationViewModelDefinition()
    viewModel(definition = definition)
}

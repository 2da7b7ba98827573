/*
 * Adds a view model to the Koin scope this block is applied to, using the definition that
 * AutoIdentPendingViewModelDefinition() returns each time the block runs.
 */
package de.talrato.c24.security.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal val AutoIdentPendingModule2: ScopeDSL.() -> Unit = {

    val definition = AutoIdentPendingViewModelDefinition()
    viewModel(definition = definition)
}

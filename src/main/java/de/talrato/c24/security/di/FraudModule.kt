/*
 * Adds a view model to any Koin scope that applies this block, built by the shared
 * FraudViewModelFactory definition.
 */
package de.talrato.c24.security.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal val FraudModule: ScopeDSL.() -> Unit = {

    val definition = FraudViewModelFactory
    viewModel(definition = definition)
}

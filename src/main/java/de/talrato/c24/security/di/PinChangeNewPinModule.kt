/*
 * Scope DSL block that registers the PIN-change new-PIN view model through its factory.
 */
package de.talrato.c24.security.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val PinChangeNewPinModule: ScopeDSL.() -> Unit = {
    viewModel(definition = PinChangeNewPinViewModelFactory)
}

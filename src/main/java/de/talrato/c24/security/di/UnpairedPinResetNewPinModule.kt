/*
 * Scope DSL block that registers the unpaired PIN-reset new-PIN view model, creating a new
 * definition instance.
 */
package de.talrato.c24.security.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val UnpairedPinResetNewPinModule: ScopeDSL.() -> Unit = {
    viewModel(definition = UnpairedPinResetNewPinViewModelDefinition())
}

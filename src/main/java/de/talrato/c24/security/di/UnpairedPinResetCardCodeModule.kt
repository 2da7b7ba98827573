/*
 * Scope DSL block that registers the unpaired PIN-reset card-code view model through its
 * definition object.
 */
package de.talrato.c24.security.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val UnpairedPinResetCardCodeModule: ScopeDSL.() -> Unit = {
    viewModel(definition = UnpairedPinResetCardCodeViewModelDefinition)
}

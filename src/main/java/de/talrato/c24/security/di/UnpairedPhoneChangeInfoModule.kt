/*
 * Scope DSL block that registers the unpaired phone-change info view model, creating a new
 * definition instance.
 */
package de.talrato.c24.security.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val UnpairedPhoneChangeInfoModule: ScopeDSL.() -> Unit = {
    viewModel(definition = UnpairedPhoneChangeInfoViewModelDefinition())
}

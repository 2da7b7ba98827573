/*
 * Registers StartupViewModel in a Koin scope block, passing StartupViewModelFactory2 directly as
 * its definition.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.startup.viewmodel.StartupViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val StartupViewModelDefinition: ScopeDSL.() -> Unit = {
        viewModel<StartupViewModel>(definition = StartupViewModelFactory2)
}

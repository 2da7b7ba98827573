/*
 * Registers PairedLoginViewModel in a Koin scope; PairedLoginViewModelDefinition() is invoked when
 * this block runs, producing the definition.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.login.paired.viewmodel.PairedLoginViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val PairedLoginViewModelModule: ScopeDSL.() -> Unit = {
    viewModel<PairedLoginViewModel>(definition = PairedLoginViewModelDefinition())
}

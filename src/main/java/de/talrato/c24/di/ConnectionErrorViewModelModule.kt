/*
 * Registers ConnectionErrorViewModel in a Koin scope, building it through the separately defined
 * ConnectionErrorViewModelDefinition.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.connectionerror.viewmodel.ConnectionErrorViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val ConnectionErrorViewModelModule: ScopeDSL.() -> Unit = {
    viewModel<ConnectionErrorViewModel>(definition = ConnectionErrorViewModelDefinition)
}

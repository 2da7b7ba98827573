/*
 * Registers ImportBankViewModel in a Koin scope block, passing ImportBankViewModelFactory itself
 * as the definition.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.importbank.viewmodel.ImportBankViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val ImportBankViewModelDefinition: ScopeDSL.() -> Unit = {
        viewModel<ImportBankViewModel>(definition = ImportBankViewModelFactory)
}

/*
 * Adds PocketTypeSelectionViewModel to a Koin scope, creating a fresh
 * PocketTypeSelectionViewModelDefinition instance each time this registration runs.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.viewModel.PocketTypeSelectionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object PocketTypeSelectionViewModelModule : (ScopeDSL) -> Unit {
    override fun invoke(module: ScopeDSL) {
        module.viewModel<PocketTypeSelectionViewModel>(definition = PocketTypeSelectionViewModelDefinition())
    }
}

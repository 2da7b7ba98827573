/*
 * Registers the pocket-creation PocketIconSelectionViewModel inside a Koin scope, delegating
 * construction to PocketIconSelectionViewModelFactory.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.pockets.pocketCreation.iconselection.viewmodel.PocketIconSelectionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val PocketCreationIconViewModelModule: ScopeDSL.() -> Unit = {
    viewModel<PocketIconSelectionViewModel>(definition = PocketIconSelectionViewModelFactory)
}

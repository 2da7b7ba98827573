/*
 * Declares PocketChangeCustomizationViewModel as a Koin view model for the scope being built,
 * delegating its construction to PocketChangeCustomizationViewModelFactory.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.pockets.pocketChangeCustomization.viewModel.PocketChangeCustomizationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal val PocketChangeCustomizationModule: ScopeDSL.() -> Unit = {
    viewModel<PocketChangeCustomizationViewModel>(definition = PocketChangeCustomizationViewModelFactory)
}

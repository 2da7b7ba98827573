/*
 * Adds SharedAccountsSelectionViewModel to whichever Koin scope applies this block, creating one
 * SharedAccountsSelectionViewModelDefinition to build it.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.sharedAccounts.sharedAccountsSelection.viewModel.SharedAccountsSelectionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val SharedAccountsSelectionModule: ScopeDSL.() -> Unit = {
    viewModel<SharedAccountsSelectionViewModel>(
        definition = SharedAccountsSelectionViewModelDefinition()
    )
}

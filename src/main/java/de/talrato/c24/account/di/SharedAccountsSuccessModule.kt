/*
 * Adds SharedAccountsSuccessViewModel to a Koin scope through the viewModel DSL, with
 * SharedAccountsSuccessViewModelFactory as its definition.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.sharedAccounts.success.viewModel.SharedAccountsSuccessViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val SharedAccountsSuccessModule: ScopeDSL.() -> Unit = {
    viewModel<SharedAccountsSuccessViewModel>(definition = SharedAccountsSuccessViewModelFactory)
}

/*
 * Scope block that registers PocketAccountStatementsViewModel as a Koin view model, built by
 * PocketAccountStatementsViewModelFactory; it only runs inside a scope declaration.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.pockets.pocketAccountStatements.viewModel.PocketAccountStatementsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val PocketAccountStatementsModule: ScopeDSL.() -> Unit = {
    viewModel<PocketAccountStatementsViewModel>(definition = PocketAccountStatementsViewModelFactory)
}

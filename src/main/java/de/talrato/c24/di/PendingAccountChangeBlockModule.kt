/*
 * Registers PendingAccountChangeViewModel as a scoped view model, delegating its construction to
 * the PendingAccountChangeViewModelFactory definition.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.login.pendingaccountchangeblock.viewmodel.PendingAccountChangeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val PendingAccountChangeBlockModule: ScopeDSL.() -> Unit = {
    viewModel<PendingAccountChangeViewModel>(definition = PendingAccountChangeViewModelFactory)
}

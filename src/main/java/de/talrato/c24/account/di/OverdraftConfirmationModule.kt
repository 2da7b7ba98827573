/*
 * Registers OverdraftConfirmationViewModel as a Koin view model in the scope being configured,
 * with OverdraftConfirmationViewModelFactory as its definition.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.overdraft.confirmation.viewmodel.OverdraftConfirmationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal val OverdraftConfirmationModule: ScopeDSL.() -> Unit = {
    viewModel<OverdraftConfirmationViewModel>(definition = OverdraftConfirmationViewModelFactory)
}

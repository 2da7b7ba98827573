/*
 * Registers OverdraftRejectionViewModel as a Koin view model in the scope being built, constructed
 * by OverdraftRejectionViewModelFactory.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.overdraft.rejection.viewmodel.OverdraftRejectionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal val OverdraftRejectionModule: ScopeDSL.() -> Unit = {
    viewModel<OverdraftRejectionViewModel>(definition = OverdraftRejectionViewModelFactory)
}

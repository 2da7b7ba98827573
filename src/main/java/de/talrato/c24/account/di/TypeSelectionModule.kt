/*
 * Registers CashTypeSelectionViewModel as a Koin view model in the applying scope, built by
 * CashTypeSelectionViewModelFactory.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.cash.typeSelection.viewModel.CashTypeSelectionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val TypeSelectionModule: ScopeDSL.() -> Unit = {
    viewModel<CashTypeSelectionViewModel>(definition = CashTypeSelectionViewModelFactory)
}

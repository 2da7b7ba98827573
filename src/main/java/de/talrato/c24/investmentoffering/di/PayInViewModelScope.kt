/*
 * Registers PayInAccountSelectionViewModel as a Koin ViewModel inside a scope and delegates its
 * construction to a new PayInViewModelFactory.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.payIn.viewModel.PayInAccountSelectionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val PayInViewModelScope: ScopeDSL.() -> Unit = {
    viewModel<PayInAccountSelectionViewModel> { PayInViewModelFactory().invoke(this, it) }
}

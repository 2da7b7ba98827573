/*
 * Scope DSL block that registers NegativeBalanceViewModel, produced on request by
 * NegativeBalanceViewModelFactory.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.closure.negativebalance.viewmodel.NegativeBalanceViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val NegativeBalanceViewModelModule: ScopeDSL.() -> Unit = {
    viewModel<NegativeBalanceViewModel>(definition = NegativeBalanceViewModelFactory)
}

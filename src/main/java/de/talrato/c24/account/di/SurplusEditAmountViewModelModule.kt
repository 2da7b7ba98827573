/*
 * Registers SurplusEditAmountViewModel in a Koin scope via the viewModel DSL, handing construction
 * to SurplusEditAmountViewModelFactory.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.surplus.edit.amount.viewModel.SurplusEditAmountViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val SurplusEditAmountViewModelModule: ScopeDSL.() -> Unit = {
    viewModel<SurplusEditAmountViewModel>(definition = SurplusEditAmountViewModelFactory)
}

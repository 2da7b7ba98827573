/*
 * Registers InvestmentAmountViewModel in a Koin scope, handing Koin an
 * InvestmentAmountViewModelFactory instance as the definition it invokes for each new view model.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.investmentamount.viewmodel.InvestmentAmountViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal object InvestmentAmountScopeModule : (ScopeDSL) -> Unit {
    override fun invoke(scopeDsl: ScopeDSL) {
        with(scopeDsl) {
            viewModel<InvestmentAmountViewModel>(
                definition = InvestmentAmountViewModelFactory(),
            )
        }
    }
}

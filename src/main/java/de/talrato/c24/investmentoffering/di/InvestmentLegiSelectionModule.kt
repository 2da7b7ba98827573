/*
 * Registers the legi selection view model in the invoking Koin scope by constructor reference,
 * letting Koin resolve every constructor parameter by type.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.investmentlegiselection.viewmodel.InvestmentLegiSelectionViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.ScopeDSL

object InvestmentLegiSelectionModule : (ScopeDSL) -> Unit {
    override fun invoke(scope: ScopeDSL): Unit = with(scope) {
        viewModelOf(::InvestmentLegiSelectionViewModel)
    }
}

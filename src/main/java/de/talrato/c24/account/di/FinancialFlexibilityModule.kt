/*
 * Registers FinancialFlexibilityViewModel as a Koin view model inside a scope, built by the
 * FinancialFlexibilityViewModelFactory object.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.overdraft.financialFlexibility.viewModel.FinancialFlexibilityViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val FinancialFlexibilityModule: ScopeDSL.() -> Unit = {
    viewModel<FinancialFlexibilityViewModel>(definition = FinancialFlexibilityViewModelFactory)
}

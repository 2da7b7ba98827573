/*
 * Scope body that registers BudgetDetailViewModel through Koin's viewModel DSL, handing
 * construction to a fresh BudgetDetailViewModelFactory.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.pages.budgets.detail.viewmodel.BudgetDetailViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal val BudgetDetailScope: ScopeDSL.() -> Unit = {
    viewModel<BudgetDetailViewModel>(definition = BudgetDetailViewModelFactory())
}

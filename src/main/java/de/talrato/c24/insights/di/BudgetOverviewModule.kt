/*
 * Registers BudgetOverviewViewModel as a view model in the given Koin scope DSL. Its eight
 * constructor arguments are each resolved by type from that scope, so every type must be
 * resolvable there or get() throws.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.pages.budgets.overview.viewmodel.BudgetOverviewViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object BudgetOverviewModule : Function1<ScopeDSL, Unit> {
    override fun invoke(scope: ScopeDSL) {
        scope.viewModel {
            BudgetOverviewViewModel(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
    }
}

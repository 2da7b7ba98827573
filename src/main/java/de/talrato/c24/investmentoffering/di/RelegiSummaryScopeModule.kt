/*
 * Registers RelegiSummaryViewModel in a Koin scope, giving Koin a RelegiSummaryViewModelFactory
 * instance to call each time that scope creates the view model.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.relegisummary.viewmodel.RelegiSummaryViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal object RelegiSummaryScopeModule : (ScopeDSL) -> Unit {
    override fun invoke(scopeDsl: ScopeDSL) {
        with(scopeDsl) {
            viewModel<RelegiSummaryViewModel>(
                definition = RelegiSummaryViewModelFactory(),
            )
        }
    }
}

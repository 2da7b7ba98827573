/*
 * Registers the loan overview view model in a Koin scope as a factory. OverviewViewModelFactory
 * supplies the construction logic.
 */
package de.talrato.c24.loan.di

import de.talrato.c24.loan.pages.overview.viewmodel.LoanOverviewViewModel
import org.koin.dsl.ScopeDSL

object OverviewModule : (ScopeDSL) -> Unit {

    override fun invoke(scope: ScopeDSL) {
        scope.factory<LoanOverviewViewModel>(definition = OverviewViewModelFactory)
    }
}

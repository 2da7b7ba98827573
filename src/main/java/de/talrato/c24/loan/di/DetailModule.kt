/*
 * Registers LoanDetailViewModel as a Koin factory in the given scope, so every request receives a
 * newly built instance.
 */
package de.talrato.c24.loan.di

import de.talrato.c24.loan.pages.detail.viewmodel.LoanDetailViewModel
import org.koin.dsl.ScopeDSL

internal object DetailModule : (ScopeDSL) -> Unit {

    override fun invoke(scope: ScopeDSL) {
        scope.factory<LoanDetailViewModel>(definition = DetailViewModelFactory())
    }
}

/*
 * Adds LoanAmountViewModel for the special repayment amount page to a Koin scope as a per-request
 * factory.
 */
package de.talrato.c24.loan.di

import de.talrato.c24.loan.pages.specialrepayment.amount.viewmodel.LoanAmountViewModel
import org.koin.dsl.ScopeDSL

object SpecialRepaymentAmountModule : (ScopeDSL) -> Unit {

    override fun invoke(scope: ScopeDSL) {
        scope.factory<LoanAmountViewModel>(definition = SpecialRepaymentAmountViewModelFactory())
    }
}

/*
 * Declares SpecialRepaymentViewModel for the free-of-charge special repayment page as a Koin
 * factory in the given scope.
 */
package de.talrato.c24.loan.di

import de.talrato.c24.loan.pages.specialrepayment.freeofcharge.viewmodel.SpecialRepaymentViewModel
import org.koin.dsl.ScopeDSL

object SpecialRepaymentFreeOfChargeModule : (ScopeDSL) -> Unit {
    override fun invoke(scope: ScopeDSL) {
        scope.factory<SpecialRepaymentViewModel>(definition = SpecialRepaymentFreeOfChargeViewModelFactory())
    }
}

/*
 * Builds SpecialRepaymentViewModel by resolving the application, the loan navigation delegate and
 * the special-repayment request use case from the Koin scope, with each matched by parameter type.
 */
package de.talrato.c24.loan.di

import de.talrato.c24.loan.pages.specialrepayment.freeofcharge.viewmodel.SpecialRepaymentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SpecialRepaymentFreeOfChargeViewModelFactory : (Scope, ParametersHolder) -> SpecialRepaymentViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): SpecialRepaymentViewModel {
        return SpecialRepaymentViewModel(
            app = scope.get(),
            loanNavigationDelegate = scope.get(),
            requestSpecialRepaymentUseCase = scope.get()
        )
    }
}

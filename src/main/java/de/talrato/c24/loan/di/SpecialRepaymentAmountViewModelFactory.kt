/*
 * Creates LoanAmountViewModel instances for the special repayment amount page. It resolves the
 * application, loan navigation delegate and text provider from the scope by their types.
 */
package de.talrato.c24.loan.di

import de.talrato.c24.loan.pages.specialrepayment.amount.viewmodel.LoanAmountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SpecialRepaymentAmountViewModelFactory : (Scope, ParametersHolder) -> LoanAmountViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder) : LoanAmountViewModel {
        return LoanAmountViewModel(
            application = scope.get(),
            loanNavigationDelegate = scope.get(),
            textProvider = scope.get(),
        )
    }
}

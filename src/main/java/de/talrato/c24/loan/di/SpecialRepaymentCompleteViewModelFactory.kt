/*
 * Constructs CompleteRepaymentViewModel from scope-resolved dependencies: the application, the
 * loan navigation delegate and the complete-repayment request use case. A lookup fails if any of
 * them has no definition.
 */
package de.talrato.c24.loan.di

import de.talrato.c24.loan.pages.specialrepayment.completerepayment.viewmodel.CompleteRepaymentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SpecialRepaymentCompleteViewModelFactory : (Scope, ParametersHolder) -> CompleteRepaymentViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) : CompleteRepaymentViewModel {
        return CompleteRepaymentViewModel(
            app = scope.get(),
            loanNavigationDelegate = scope.get(),
            requestCompleteRepaymentUseCase = scope.get(),
        )
    }
}

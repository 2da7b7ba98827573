/*
 * Builds the success view model shown after revoking residual debt insurance. Its application,
 * loan navigation delegate and text provider come from the Koin scope and are matched by parameter
 * type.
 */
package de.talrato.c24.loan.di

import de.talrato.c24.loan.pages.revokeResidualDebt.success.viewmodel.RevokeResidualDebtSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RevokeResidualDebtSuccessViewModelFactory : (Scope, ParametersHolder) -> RevokeResidualDebtSuccessViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): RevokeResidualDebtSuccessViewModel {
        // Only three dependencies are needed here, and none of them is a use case.
        return RevokeResidualDebtSuccessViewModel(
            app = scope.get(),
            loanNavigationDelegate = scope.get(),
            textProvider = scope.get()
        )
    }
}

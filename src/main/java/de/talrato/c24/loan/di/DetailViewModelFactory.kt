/*
 * Builds a LoanDetailViewModel for Koin by resolving each of its five constructor arguments from
 * the requesting scope. Each scope.get() takes its type from the matching parameter, so every
 * parameter type needs a definition visible to that scope.
 */
package de.talrato.c24.loan.di

import de.talrato.c24.loan.pages.detail.viewmodel.LoanDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DetailViewModelFactory : (Scope, ParametersHolder) -> LoanDetailViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): LoanDetailViewModel {
        return LoanDetailViewModel(
            app = scope.get(),
            getLoanByContractUuidUseCase = scope.get(),
            textProvider = scope.get(),
            getDiscreetModeEnabledUseCase = scope.get(),
            loanNavigationDelegate = scope.get()
        )
    }
}

/*
 * Builds a ResidualDebtInsuranceViewModel by pulling the application, loan lookup use case, text
 * provider and two navigation delegates from the Koin scope. The two delegates are resolved
 * independently by their declared parameter types.
 */
package de.talrato.c24.loan.di

import de.talrato.c24.loan.pages.insurance.viewmodel.ResidualDebtInsuranceViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class InsuranceViewModelFactory : (Scope, ParametersHolder) -> ResidualDebtInsuranceViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ResidualDebtInsuranceViewModel {
        return ResidualDebtInsuranceViewModel(
            application = scope.get(),
            getLoanByContractUuidUseCase = scope.get(),
            loanNavigationDelegate = scope.get(),
            navigationDelegate = scope.get(),
            textProvider = scope.get(),
        )
    }
}

/*
 * Builds a LoanSettingsViewModel by resolving seven dependencies from the Koin scope. Among them
 * are the loan lookup, discreet-mode and payment-holiday use cases and both navigation delegates.
 */
package de.talrato.c24.loan.di

import de.talrato.c24.loan.pages.settings.viewmodel.LoanSettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SettingsViewModelFactory : (Scope, ParametersHolder) -> LoanSettingsViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): LoanSettingsViewModel {
        // A definition is needed for each parameter type, or creating the view model throws.
        return LoanSettingsViewModel(
            app = scope.get(),
            getLoanByContractUuidUseCase = scope.get(),
            loanNavigationDelegate = scope.get(),
            navigationDelegate = scope.get(),
            textProvider = scope.get(),
            getDiscreetModeEnabledUseCase = scope.get(),
            getPaymentHolidayInfoUseCase = scope.get()
        )
    }
}

/*
 * Builds OverdraftActivationInformationViewModel for Koin from scope lookups alone and ignores the
 * passed parameters.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.overdraft.activationInformation.viewModel.OverdraftActivationInformationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ActivationInformationViewModelDefinition : (Scope, ParametersHolder) -> OverdraftActivationInformationViewModel {
    override fun invoke(scope: Scope, it: ParametersHolder): OverdraftActivationInformationViewModel {
        // Named arguments tie each lookup to its parameter, so each scope.get() resolves that
        // parameter's type. If the scope has no binding for any of the nine, Koin throws and
        // construction fails.
        return OverdraftActivationInformationViewModel(
            app = scope.get(),
            navigationDelegate = scope.get(),
            accountNavigationDelegate = scope.get(),
            bankAccountRepository = scope.get(),
            pdfRepository = scope.get(),
            userRepository = scope.get(),
            accountPlanRepository = scope.get(),
            overdraftRepository = scope.get(),
            isAccountUnderSeizureUseCase = scope.get(),
        )
    }
}

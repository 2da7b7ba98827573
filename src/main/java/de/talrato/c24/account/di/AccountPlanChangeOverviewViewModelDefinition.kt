/*
 * Koin definition that constructs AccountPlanChangeOverviewViewModel, pulling all twelve of its
 * collaborators from the scope it is invoked with.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.accountPlanChange.overview.viewmodel.AccountPlanChangeOverviewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AccountPlanChangeOverviewViewModelDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, it: ParametersHolder): Any {
        // Each scope.get() infers its type from the constructor parameter, so every dependency
        // must be registered in this scope or a linked one, or resolution throws before the view
        // model exists.
        return AccountPlanChangeOverviewViewModel(
            app = scope.get(),
            accountPlanChangeRepository = scope.get(),
            userRepository = scope.get(),
            accountPlanRepository = scope.get(),
            zendeskData = scope.get(),
            bankAccountRepository = scope.get(),
            accountNavigationDelegate = scope.get(),
            pdfRepository = scope.get(),
            getCardColorForAccountPlanChangeUseCase = scope.get(),
            navigationDelegate = scope.get(),
            textProvider = scope.get(),
            helpCenterNavigationHelper = scope.get(),
        )
    }
}

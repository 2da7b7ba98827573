/*
 * Koin definition that builds SharedAccountsConfirmationInfoViewModel from eight dependencies
 * resolved from the scope. PlanChangeViewModelScope uses it as a scoped factory.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.sharedAccounts.confirmation.info.viewModel.SharedAccountsConfirmationInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Declares its result as SharedAccountsConfirmationInfoViewModel rather than Any, so it fits a
 * definition slot typed for that view model. Like the other factories here, it ignores the
 * parameters in p2.
 */
object SharedAccountsConfirmationViewModelFactory :
    Function2<Scope, ParametersHolder, SharedAccountsConfirmationInfoViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SharedAccountsConfirmationInfoViewModel {
        return SharedAccountsConfirmationInfoViewModel(
            app = p1.get(),
            sharedAccountRepository = p1.get(),
            pdfRepository = p1.get(),
            navigationDelegate = p1.get(),
            accountNavigationDelegate = p1.get(),
            zendeskData = p1.get(),
            phoneNumberHelper = p1.get(),
            helpCenterNavigationHelper = p1.get(),
        )
    }
}

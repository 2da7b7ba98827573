/*
 * Builds ParticipantsViewModel for the SharedAccountsParticipantsModule definition by resolving
 * nine dependencies from the scope. They are use cases for the account flow, the shared-account
 * invitation and the current plan, plus text, navigation and help-center collaborators.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.sharedAccounts.participants.viewModel.ParticipantsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SharedAccountsParticipantsViewModelFactory : (Scope, ParametersHolder) -> ParticipantsViewModel {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ParticipantsViewModel {
        // A new view model is built on every call.
        return ParticipantsViewModel(
            app = scope.get(),
            getAccountAsFlowUseCase = scope.get(),
            getSharedAccountInvitationUseCase = scope.get(),
            getCurrentAccountPlanUseCase = scope.get(),
            textProvider = scope.get(),
            navigationDelegate = scope.get(),
            zendeskData = scope.get(),
            accountNavigationDelegate = scope.get(),
            helpCenterNavigationHelper = scope.get(),
        )
    }
}

/*
 * Produces RemoveInvitationViewModel for RemoveInvitationModule, resolving the application,
 * navigation delegate and shared account repository from the scope in which the view model is
 * requested.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.sharedAccounts.removeInvitation.viewModel.RemoveInvitationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RemoveInvitationViewModelFactory : (Scope, ParametersHolder) -> RemoveInvitationViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RemoveInvitationViewModel {
        return RemoveInvitationViewModel(
            app = scope.get(),
            navigationDelegate = scope.get(),
            sharedAccountRepository = scope.get(),
        )
    }
}

/*
 * Constructs the shared-account invitation reply view model for Koin, resolving the app, the
 * shared account and PDF repositories, and both navigation delegates from the scope. Named
 * arguments keep each get() bound to its parameter if the constructor order changes.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.sharedAccounts.invitationReply.viewModel.SharedAccountInvitationReplyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InvitationReplyViewModelFactory : Function2<Scope, ParametersHolder, SharedAccountInvitationReplyViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SharedAccountInvitationReplyViewModel {
        return SharedAccountInvitationReplyViewModel(
            app = scope.get(),
            sharedAccountRepository = scope.get(),
            navigationDelegate = scope.get(),
            accountNavigationDelegate = scope.get(),
            pdfRepository = scope.get(),
        )
    }
}

/*
 * Gives Koin an expression-bodied factory that builds the invitation-not-found view model from two
 * scope lookups: an app object and a navigation delegate.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.sharedAccounts.invitationNotFound.viewModel.InvitationNotFoundViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InvitationNotFoundViewModelFactory : Function2<Scope, ParametersHolder, InvitationNotFoundViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder) = InvitationNotFoundViewModel(
        app = scope.get(),
        navigationDelegate = scope.get(),
    )
}

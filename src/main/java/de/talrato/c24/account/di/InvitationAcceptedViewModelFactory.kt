/*
 * Supplies Koin with the shared-account invitation-accepted view model, built from the scope's
 * Application and AppNavigator; parameters passed at request time are ignored.
 */
package de.talrato.c24.account.di

import android.app.Application
import de.talrato.c24.account.pages.sharedAccounts.invitationAccepted.viewModel.SharedAccountInvitationAcceptedViewModel
import de.talrato.c24.base.navigation.AppNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * used to provide the [SharedAccountInvitationAcceptedViewModel]
 */
object InvitationAcceptedViewModelFactory :
    Function2<Scope, ParametersHolder, SharedAccountInvitationAcceptedViewModel> {
    /**
     * Named arguments bind each scope lookup to its constructor parameter, so the parameter order
     * can change without editing this call.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SharedAccountInvitationAcceptedViewModel =
        SharedAccountInvitationAcceptedViewModel(
            app = scope.get<Application>(),
            navigationDelegate = scope.get<AppNavigator>(),
        )
}

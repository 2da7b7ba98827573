/*
 * Koin definition lambda that builds RemoveParticipantViewModel with the app, navigation delegate
 * and shared-account repository resolved by type from the scope; injection parameters are ignored.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.sharedAccounts.removeParticipant.viewModel.RemoveParticipantViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val RemoveParticipantViewModelFactory = { injector: Scope, _: ParametersHolder ->
    RemoveParticipantViewModel(
        app = injector.get(),
        navigationDelegate = injector.get(),
        sharedAccountRepository = injector.get(),
    )
}

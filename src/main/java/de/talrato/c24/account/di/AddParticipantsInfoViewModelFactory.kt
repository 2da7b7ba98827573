/*
 * Koin factory for AddParticipantsInfoViewModel. It resolves the application, the app navigator,
 * Zendesk data and two helpers from the scope, and ignores runtime parameters.
 */
package de.talrato.c24.account.di

import android.app.Application
import de.talrato.c24.account.pages.sharedAccounts.addParticipantsInfo.viewModel.AddParticipantsInfoViewModel
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * accountNavigationDelegate and helpCenterNavigationHelper use bare get(), so their types are
 * inferred from the view model's constructor parameters.
 */
val AddParticipantsInfoViewModelFactory: (Scope, ParametersHolder) -> AddParticipantsInfoViewModel = { scope, _ ->
    AddParticipantsInfoViewModel(
        app = scope.get<Application>(),
        navigationDelegate = scope.get<AppNavigator>(),
        accountNavigationDelegate = scope.get(),
        zendeskData = scope.get<ZendeskData>(),
        helpCenterNavigationHelper = scope.get(),
    )
}

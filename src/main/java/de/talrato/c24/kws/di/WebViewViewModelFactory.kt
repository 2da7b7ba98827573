/*
 * Builds the web-view view model and names each dependency type explicitly in its Koin lookups.
 */
package de.talrato.c24.kws.di

import android.app.Application
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.kws.c24kwswebview.viewmodel.AccountChangeC24KWSWebViewViewModel
import de.talrato.c24.kws.data.repository.AccountChangeRepository
import de.talrato.c24.kws.navigation.KwsNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val WebViewViewModelFactory: Scope.(ParametersHolder) -> AccountChangeC24KWSWebViewViewModel = {
    AccountChangeC24KWSWebViewViewModel(
        application = get<Application>(),
        navigationDelegate = get<AppNavigator>(),
        kwsNavigationDelegate = get<KwsNavigator>(),
        accountChangeC24KWSRepository = get<AccountChangeRepository>(),
    )
}

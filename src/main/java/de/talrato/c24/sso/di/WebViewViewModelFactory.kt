/*
 * Builds an SsoWebViewViewModel for Koin; WebViewViewModelScope registers this lambda through
 * viewModel(...).
 */
package de.talrato.c24.sso.di

import de.talrato.c24.sso.pages.auth.webview.viewmodel.SsoWebViewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * navigationDelegate and ssoNavigationDelegate are each resolved by their own parameter type, so
 * the scope must define both.
 */
internal val WebViewViewModelFactory: Scope.(ParametersHolder) -> SsoWebViewViewModel = {
    SsoWebViewViewModel(
        app = get(),
        userRepository = get(),
        deepLinkHandler = get(),
        navigationDelegate = get(),
        ssoNavigationDelegate = get(),
    )
}

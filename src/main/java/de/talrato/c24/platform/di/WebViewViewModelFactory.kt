/*
 * Koin definition that builds NotNativeFeatureWebViewViewModel and resolves most of its
 * dependencies by type from the scope.
 */
package de.talrato.c24.platform.di

import de.talrato.c24.platform.notnativefeature.webview.viewmodel.NotNativeFeatureWebViewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

val WebViewViewModelFactory: (Scope, ParametersHolder) -> NotNativeFeatureWebViewViewModel = { scope, _ ->
    NotNativeFeatureWebViewViewModel(
        app = scope.get(),
        middlewareUrl = scope.get<String>(named("middlewareUrl")),
        navigationDelegate = scope.get(),
        intentUtil = scope.get(),
        darkModeHandler = scope.get(),
        deepLinkHandler = scope.get()
    )
}

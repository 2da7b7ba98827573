/*
 * Builds a WebViewViewModel through a Koin definition, resolving the app and the deep link handler
 * from the scope by type.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.generic.webview.viewmodel.WebViewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public fun WebViewViewModelDefinition(): Scope.(ParametersHolder) -> WebViewViewModel = {
    WebViewViewModel(
        app = this.get(),
        deepLinkHandler = this.get(),
    )
}

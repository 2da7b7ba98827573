package de.talrato.c24.sso.di

import de.talrato.c24.sso.pages.auth.webview.viewmodel.SsoWebViewViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Declares [SsoWebViewViewModel] in the scope.
 */
val WebViewViewModelScope: ScopeDSL.() -> Unit = {
    viewModel(definition = WebViewViewModelFactory)
}

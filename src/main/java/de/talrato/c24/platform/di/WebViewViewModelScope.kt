/*
 * Registers NotNativeFeatureWebViewViewModel in a Koin scope and delegates its construction to
 * WebViewViewModelFactory.
 */
package de.talrato.c24.platform.di

import de.talrato.c24.platform.notnativefeature.webview.viewmodel.NotNativeFeatureWebViewViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val WebViewViewModelScope: ScopeDSL.() -> Unit = {
    viewModel<NotNativeFeatureWebViewViewModel>(definition = WebViewViewModelFactory)
}

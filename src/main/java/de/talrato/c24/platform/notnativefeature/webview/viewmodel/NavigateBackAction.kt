/*
 * Sends the user back to the overview through the view model's navigator.
 */
package de.talrato.c24.platform.notnativefeature.webview.viewmodel

class NavigateBackAction(private val viewModel: NotNativeFeatureWebViewViewModel) {
    operator fun invoke() {
        viewModel.navigationDelegate.navigateBackToOverview(null)
    }
}

/*
 * Gives a lambda that returns to the overview through the navigation delegate, with a null
 * argument.
 */
package de.talrato.c24.platform.notnativefeature.webview.util

internal val NotNativeFeatureWebViewBridge.navigateBackToOverview: () -> Unit
    get() = {
        navigationDelegate.navigateBackToOverview(null)
    }

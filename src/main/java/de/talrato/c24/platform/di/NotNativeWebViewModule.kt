/*
 * Registers the web view bridge inside the NotNativeFeatureWebViewFragment scope, so each such
 * scope holds one bridge.
 */
package de.talrato.c24.platform.di

import de.talrato.c24.platform.notnativefeature.webview.NotNativeFeatureWebViewFragment
import org.koin.dsl.module

val NotNativeWebViewModule = module {
    scope<NotNativeFeatureWebViewFragment> {
        scoped(definition = NotNativeWebViewFactory)
    }
}

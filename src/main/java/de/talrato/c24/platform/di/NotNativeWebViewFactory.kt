package de.talrato.c24.platform.di

import android.webkit.WebView
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.platform.notnativefeature.webview.util.NotNativeFeatureWebViewBridge
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object NotNativeWebViewFactory : Function2<Scope, ParametersHolder, NotNativeFeatureWebViewBridge> {

    override fun invoke(scope: Scope, param: ParametersHolder): NotNativeFeatureWebViewBridge {
        // Parameters are taken by position, so callers must pass the WebView first and the
        // fragment second; fewer values or other types throw here.
        val (webView: WebView, fragment: BasePageFragment) = param

        return NotNativeFeatureWebViewBridge(
            webView = webView,
            fragment = fragment,
            navigationDelegate = scope.get(),
            crashReporter = scope.get(),
            httpPlatformClient = scope.get(),
            gson = scope.get(),
            middlewareUrl = scope.get(named("middlewareUrl")),
            tokenProvider = scope.get()
        )
    }
}

/*
 * Koin definition that builds a NotNativeFeatureWebViewBridge. The WebView and fragment come from
 * call-site parameters, and the other six dependencies are resolved from the scope, one of them by
 * a string qualifier.
 */
package de.talrato.c24.platform.di

import android.webkit.WebView
import androidx.viewbinding.ViewBinding
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.platform.notnativefeature.webview.util.NotNativeFeatureWebViewBridge
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object NotNativeWebViewFactory : Function2<Scope, ParametersHolder, NotNativeFeatureWebViewBridge> {
    /**
     * The suppression covers the generic cast on the fragment below.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Scope, param: ParametersHolder): NotNativeFeatureWebViewBridge {
        // Parameters are taken by position, so callers must pass the WebView first and the
        // fragment second (either may be null).
        val webView = param.values.getOrNull(0) as? WebView
        // Generic arguments are erased at runtime, so this safe cast checks only that the value is
        // a BasePageFragment. Any other value, or a missing second parameter, yields null.
        val fragment = param.values.getOrNull(1) as? BasePageFragment<BaseViewModel, ViewBinding>
        // The fragment is passed as the viewModel argument. middlewareUrl needs a definition
        // registered under the qualifier "middlewareUrl".
        return NotNativeFeatureWebViewBridge(
            webView = webView,
            viewModel = fragment,
            navigationDelegate = scope.get(),
            crashUtils = scope.get(),
            okHttpClient = scope.get<OkHttpClient>(),
            gson = scope.get(),
            middlewareUrl = scope.get(named("middlewareUrl")),
            tokenReceiver = scope.get()
        )
    }
}

/*
 * Shows the case pages served as web pages in a WebView and maps the page's signals to navigation.
 * The binding exists only between onCreateView and onDestroyView, and every use of it tolerates
 * its absence. Once a case config is available, init builds a TenantsWebViewClient and enables
 * JavaScript and DOM storage. The client's callbacks send case success, failure and cancellation
 * to the tenants navigation controller, and other events to the shared controller or the loading
 * indicator. init loads the start url only if nothing is loaded yet, and loadUrl adds the required
 * parameters to every url it loads.
 */
package de.talrato.android.sofortident.sdk.ui.webview

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import de.talrato.android.sofortident.core.shared.domain.model.CaseConfig
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.shared.presentation.createAssistedViewModelFactory
import de.talrato.android.sofortident.core.shared.utils.CookieUtils
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingMessage
import de.talrato.android.sofortident.sdk.databinding.FragmentTenantsWebViewBinding
import de.talrato.android.sofortident.sdk.main.SofortIdentMainActivity
import de.talrato.android.sofortident.sdk.navigation.controller.ExternalTenantsNavController
import de.talrato.android.sofortident.sdk.ui.webview.TenantsWebViewViewModel
import javax.inject.Inject

/**
 * Shows the pages of the case that the ident host serves as web pages, and ends the case when
 * the page says so.
 */
class TenantsWebViewFragment : Fragment() {

    @Inject
    internal lateinit var cookieUtils: CookieUtils

    @Inject
    internal lateinit var navController: SofortIdentNavController

    @Inject
    internal lateinit var creator: TenantsWebViewViewModel.Creator

    /**
     * A single Lazy shared by the three producers below, so its owner is computed at most once;
     * NONE requires single-thread access.
     */
    private val ownerDelegate = lazy(LazyThreadSafetyMode.NONE, ViewModelStoreOwnerProducer(ThisViewModelsProducer(this)))

    internal val viewModel: TenantsWebViewViewModel by createViewModelLazy(
        TenantsWebViewViewModel::class,
        ViewModelStoreProducer(ownerDelegate),
        CreationExtrasProducer(null, ownerDelegate),
        ViewModelFactoryProducer(this, ownerDelegate),
    )

    /**
     * creator is lateinit, so this works only after onAttach has injected it.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = createAssistedViewModelFactory(creator)

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the fields are set before later lifecycle steps
        // use them.
        SofortIdentMainActivity.component(context).inject(this)
        super.onAttach(context)
    }

    /**
     * Non-null only between onCreateView and onDestroyView. All reads use ?., so callbacks
     * arriving after the view is gone do nothing.
     */
    private var binding: FragmentTenantsWebViewBinding? = null

    /**
     * A missing key gives an empty string. requireArguments throws if the fragment was built
     * without newInstance.
     */
    private val initialUrl: String
        get() = requireArguments().getString(ARG_URL).orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentTenantsWebViewBinding.inflate(inflater, container, false).also {
            binding = it
            // Runs after binding has been assigned, so code it triggers can already reach the view
            // through the field.
            TenantsWebViewBindingInit(this)(it)
        }.root

    override fun onDestroyView() {
        // Cleared before super, so the fragment does not keep the view hierarchy, including the
        // WebView, after its view is destroyed.
        binding = null
        super.onDestroyView()
    }

    /**
     * Sets the page up once the case config is there; the client follows the pages of the case.
     */
    @android.annotation.SuppressLint("SetJavaScriptEnabled")
    internal fun init(caseConfig: CaseConfig) {
        // Returns with no effect when the view has already been destroyed.
        val webView = binding?.webView ?: return
        // This is null when the injected controller is not the tenants one. The three case-ending
        // callbacks then do nothing, while the other callbacks still use navController.
        val tenants = navController as? ExternalTenantsNavController
        // initialRoute is the last path segment of the start url: a path ending in /case/start
        // gives "start", and an empty url gives null.
        val client = TenantsWebViewClient(
            initialRoute = Uri.parse(initialUrl).lastPathSegment,
            caseConfig = caseConfig,
            onShowCancellationDialog = { navController.showCancellationDialog(this) },
            onCaseSuccess = { tenants?.successCurrentCase() },
            onCaseFailed = { tenants?.failCurrentCase() },
            onCaseCanceled = { tenants?.cancelCurrentCase() },
            onShowErrorPage = { navController.navigateToNetworkErrorScreen() },
            onNavigateToEntry = { navController.navigateToEntryScreen() },
            onPageStarted = { binding?.loading?.isVisible = true },
            onPageFinished = { binding?.loading?.isVisible = false },
            onNavigateToNextPage = { navController.navigate(it) },
        )
        // Observes the view lifecycle, not the fragment's, so the client follows the WebView's
        // lifetime. addObserver requires the client to be a LifecycleObserver.
        viewLifecycleOwner.lifecycle.addObserver(client)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = client
        // A null url means nothing has loaded yet. If init runs again on a view that already shows
        // a page, that page is kept and the start url is not reloaded.
        if (webView.url == null) {
            loadUrl(initialUrl)
        }
    }

    fun loadUrl(url: String) {
        // Does nothing when the view is gone. Otherwise the url passes through
        // appendRequiredParams before it is loaded.
        binding?.webView?.loadUrl(url.appendRequiredParams())
    }

    companion object {
        private const val ARG_URL = "url"

        fun newInstance(url: String) = TenantsWebViewFragment().apply {
            arguments = bundleOf(ARG_URL to url)
        }

        /**
         * The page asks for the permissions itself again; a refusal is only logged.
         */
        @JvmStatic
        fun handlePermissionsResult(result: Map<String, Boolean>) {
            // Logs one message per denied permission and nothing for granted ones. Example:
            // {CAMERA=false, RECORD_AUDIO=true} logs only CAMERA. Nothing is requested again here.
            result.filterValues { granted -> !granted }.keys.forEach { permission ->
                logCrashReportingMessage("TenantsWebViewFragment - permission denied: $permission")
            }
        }
    }
}

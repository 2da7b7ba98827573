/*
 * Runs once the fragment's view binding is ready. It logs the started state, then, in the view
 * lifecycle scope, follows the view model's UI state and passes each non-null case config to the
 * fragment's init.
 */
package de.talrato.android.sofortident.sdk.ui.webview

import androidx.lifecycle.lifecycleScope
import de.talrato.android.sofortident.sdk.databinding.FragmentTenantsWebViewBinding
import de.talrato.android.sofortident.core.shared.utils.LifecycleState
import de.talrato.android.sofortident.core.shared.utils.logLifeCycleState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class TenantsWebViewBindingInit(
    private val fragment: TenantsWebViewFragment
) : (FragmentTenantsWebViewBinding) -> Unit {

    override fun invoke(binding: FragmentTenantsWebViewBinding) {
        logLifeCycleState("WebViewScreen", LifecycleState.STARTED)
        // subscribe get caseConfig
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // Null configs, as in the initial state, are skipped.
            fragment.viewModel.uiState.collectLatest { state ->
                state.caseConfig?.let(fragment::init)
            }
        }
    }
}

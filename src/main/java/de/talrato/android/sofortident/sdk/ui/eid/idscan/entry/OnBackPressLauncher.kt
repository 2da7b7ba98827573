/*
 * Callback for BackHandler that launches a coroutine in the fragment's view lifecycle scope to
 * emit a back-press event.
 */
package de.talrato.android.sofortident.sdk.ui.eid.idscan.entry

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class OnBackPressLauncher(
    private val fragment: ExternalIdScanEntryFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewLifecycleOwner.lifecycleScope.launch { OnBackPressEmitter(fragment).emit() }
    }
}

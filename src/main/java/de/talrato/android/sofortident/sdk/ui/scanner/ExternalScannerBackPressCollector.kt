/*
 * Emits Unit on the fragment's backPressFlow when invoked, launched in the view lifecycle scope so
 * it is cancelled with the view.
 */
package de.talrato.android.sofortident.sdk.ui.scanner

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ExternalScannerBackPressCollector(private val fragment: ExternalScannerFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.backPressFlow.emit(Unit) }
    }
}

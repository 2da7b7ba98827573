/*
 * Lets non-suspending callers send a back press by launching it in the view lifecycle scope,
 * cancelled when the view is destroyed.
 */
package de.talrato.android.sofortident.sdk.ui.eid.authentication

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class LaunchBackPressEmit(private val fragment: ExternalEidAuthenticationFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.backPressEventFlow.emit(Unit)
        }
    }
}

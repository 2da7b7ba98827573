/*
 * Turns a back press callback into an emission of Unit on the fragment's backPressFlow.
 */
package de.talrato.android.sofortident.sdk.ui.error.generic

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class BackPressHandler(val fragment: ExternalGenericErrorFragment) : () -> Unit {

    override operator fun invoke() {
        // emit suspends, so it runs in the view lifecycle scope and is cancelled with the view.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.backPressFlow.emit(Unit)
        }
    }
}

package de.talrato.android.sofortident.sdk.ui.cancel

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Emits a value to the flow in order to inform the ComposeView of the intent to handle back button click.
 */
internal class ExternalCancelDialogBackPressLauncher(
    private val fragment: ExternalCancelDialogFragment,
) : Function0<Unit> {
    override fun invoke() {
        // emit suspends, so it needs a coroutine; the view lifecycle scope cancels a pending
        // emission once the view is destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.backPressFlow.emit(Unit)
        }
    }
}

/*
 * Applies a change of the tracking switch. The extension saves it through the repository and then
 * mirrors it into trackingAllowed, and the wrapper class exposes that update as a suspend function
 * of a scope.
 */
package de.talrato.c24.pages.profile.settings.disableTracking.viewModel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

fun DisableTrackingViewModel.updateTrackingAllowed(isChecked: Boolean) = viewModelScope.launch {
    disableTrackingRepository.updateTracking(isChecked)
    // Set only after the repository call returns, so the switch shows the saved state.
    trackingAllowed.setValue(isChecked)
}

/** The tracking setting change as the job the fragment launches. */
class UpdateTrackingAllowedCoroutine(
    private val viewModel: DisableTrackingViewModel,
    private val isChecked: Boolean,
    continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Starts a new job in viewModelScope, not in the given scope, and returns without waiting
        // for it.
        viewModel.updateTrackingAllowed(isChecked)
    }
}

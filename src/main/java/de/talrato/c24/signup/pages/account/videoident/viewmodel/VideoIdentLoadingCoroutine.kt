package de.talrato.c24.signup.pages.account.videoident.viewmodel

import kotlinx.coroutines.CoroutineScope
import de.talrato.c24.base.lifecycle.ConsumableValue

/**
 * Launches the identification: marks it as launched and emits the start
 * response as a one-time event. The loading flags are always reset afterwards.
 */

class VideoIdentLoadingCoroutine(
    private val viewModel: AccountVideoIdentLoadingViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        try {
            viewModel.isStarting.value = true
            viewModel.videoIdentState.value = null
            // Set before the event is emitted, so a later status check does not reset the state.
            viewModel.identLaunched = true

            // If there is no start response, no event is sent, but the launch is still flagged.
            viewModel.identStartResponse?.let { resp ->
                viewModel.identStartEvents.value = ConsumableValue(resp)
            }

            viewModel.isStarting.value = false
        } finally {

            // Runs even if emitting throws, so both flags never stay true.
            viewModel.isLoading.value = false
            viewModel.isStarting.value = false
        }
    }
}

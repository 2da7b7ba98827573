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
            viewModel.loadingState.value = true
            viewModel.videoIdentState.value = null
            // Set before the event is emitted, so a later status check does not reset the state.
            viewModel.identRequested = true

            // If there is no start response, no event is sent, but the launch is still flagged.
            viewModel.identStartResponse?.let { resp ->
                viewModel.navigationEvents.value = ConsumableValue(resp)
            }

            viewModel.loadingState.value = false
        } finally {

            // Runs even if emitting throws, so both flags never stay true.
            viewModel.isLoading.value = false
            viewModel.loadingState.value = false
        }
    }
}

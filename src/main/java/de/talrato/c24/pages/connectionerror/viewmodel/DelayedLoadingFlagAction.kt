/*
 * Coroutine body that shows loading for 500 ms, clears offlineState unless device.isVisible() is
 * true, then hides loading.
 */
package de.talrato.c24.pages.connectionerror.viewmodel

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.delay

internal class DelayedLoadingFlagAction(val viewModel: ConnectionErrorViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets the object be passed directly to a launch-style builder; the scope is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.loadingState.value = true
        delay(500)
        if (!viewModel.device.isVisible()) viewModel.offlineState.value = false
        viewModel.loadingState.value = false
    }
}

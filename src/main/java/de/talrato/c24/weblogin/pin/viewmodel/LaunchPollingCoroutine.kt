/*
 * Starts the countdown and the status poller side by side, and hands the countdown's job to the
 * poller so that a successful login can stop it.
 */
package de.talrato.c24.weblogin.pin.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchPollingCoroutine(
    private val viewModel: WebLoginPinViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            // Launched in viewModelScope rather than the passed scope, so cancelling pollingJob
            // does not stop the countdown.
            val countdownJob = viewModelScope.launch {
                CountdownCoroutine(viewModel).invoke()
            }
            scope.launch {
                PollLoginStatusCoroutine(viewModel, countdownJob).invoke(this)
            }
        }
    }
}

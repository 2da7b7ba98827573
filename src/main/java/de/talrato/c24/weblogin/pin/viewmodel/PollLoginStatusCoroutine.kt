/*
 * Polls the repository with the stored uuid once per second, for at most timeToLive rounds. On the
 * first true result it starts navigation to success, then cancels the countdown and the polling
 * job. Errors from the status call are swallowed, so that round just waits and retries.
 */
package de.talrato.c24.weblogin.pin.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PollLoginStatusCoroutine(
    private val viewModel: WebLoginPinViewModel,
    private val countdownJob: Job
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        repeat(viewModel.timeToLive) {
            try {
                val status = viewModel.webLoginRepository.checkWebLoginStatus(viewModel.uuid)

                // A null status or a false result keeps the loop going.
                if (status?.result == true && scope.isActive) {
                    // Navigation runs in viewModelScope because this coroutine is a child of
                    // pollingJob, which is cancelled two lines below.
                    viewModel.viewModelScope.launch {
                        NavigateToSuccessCoroutine(viewModel).invoke()
                    }
                    countdownJob.cancel()
                    viewModel.pollingJob?.cancel()
                }
            } catch (_: Throwable) {
                // Failures while fetching the status are ignored; polling continues.
            }

            // After pollingJob is cancelled this delay throws CancellationException outside the
            // try, which ends the loop.
            delay(1000)
        }
    }
}

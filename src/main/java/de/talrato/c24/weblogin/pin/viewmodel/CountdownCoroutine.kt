/*
 * Runs the visible countdown. It starts the progress animator across the whole lifetime and
 * refreshes the countdown text each second, then marks the timer finished and cancels polling.
 */
package de.talrato.c24.weblogin.pin.viewmodel

import kotlinx.coroutines.delay

class CountdownCoroutine(
    private val viewModel: WebLoginPinViewModel
) {
    suspend operator fun invoke() {
        with(viewModel) {
            progressAnimator.duration = (timeToLive * 1000L)
            progressAnimator.start()

            // With timeToLive 3 the text shows "3", "2", "1"; with 0 the loop is skipped and the
            // flags flip at once.
            repeat(timeToLive) { offset ->
                mutableCountdownText.value = (timeToLive - offset).toString()
                delay(1000)
            }

            timerRunning.value = false
            resendEnabled.value = true
            timerFinished.value = true
            pollingJob?.cancel()
        }
    }
}

/*
 * Drops the last pin character through a compare-and-set retry loop, so a concurrent change is
 * redone on the newer value, then reposts itself every 200 ms.
 */
package de.talrato.c24.pages.login.paired.viewmodel

/**
 * Removes the last character of the pin and schedules itself again after 200 ms.
 */
internal class PinTrimRunnable(private val viewModel: PairedLoginViewModel) : Runnable {
    override fun run() {
        while (true) {
            val currentState = viewModel._uiState.value
            val currentPin = currentState.pin
            val trimmedPin =
                currentPin.substring(0, (currentPin.lastIndex).takeIf { it != -1 } ?: 0)
            val updatedState = currentState.copy(pin = trimmedPin)
            val isStateUpdated = viewModel._uiState.compareAndSet(currentState, updatedState)
            if (isStateUpdated) {
                break
            }
        }
        viewModel.mainHandler.postDelayed(this, 200L)
    }
}

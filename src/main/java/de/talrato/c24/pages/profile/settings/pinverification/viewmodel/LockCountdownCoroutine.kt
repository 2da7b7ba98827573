package de.talrato.c24.pages.profile.settings.pinverification.viewmodel

import de.c24.bankapp.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Shows a per-second countdown in errorText, then unlocks the input. For count = 3 the texts use
 * 3, 2 and 1 in turn, about three seconds in all, and 0 is never shown.
 */
class LockCountdownCoroutine(
    private val count: Int,
    private val viewModel: PinVerificationViewModel
) {
    suspend fun invoke() {
        // With count 0 or less the loop body never runs and the input is unlocked at once.
        repeat(count) {
            val remainingCount = (count - it)
            // remainingCount both picks the plural form and fills the placeholder, so the wording
            // and the number always agree.
            val errorMessage = viewModel.strings.getQuantityString(
                R.plurals.three_plus_one_temporary_lock_message,
                remainingCount,
                *arrayOf<Any>(remainingCount)
            )
            // Update the UI state with the new error message
            viewModel.uiState.update {
                // update may rerun this lambda if the state changes at the same time, so it must
                // stay a pure copy.
                it.copy(
                    errorText = errorMessage
                )
            }
            // Delay for a second
            delay(1000L)
        }
        // Update the UI state after the lock coroutine finished
        viewModel.uiState.update {
            // Clears the typed PIN along with the error so that entry restarts from empty, and
            // turns input and button back on.
            it.copy(
                input = "",
                errorText = null,
                isVerificationInputEnabled = true,
                isButtonEnabled = true
            )
        }
    }
}

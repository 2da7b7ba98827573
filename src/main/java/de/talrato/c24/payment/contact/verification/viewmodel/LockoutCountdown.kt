package de.talrato.c24.payment.contact.verification.viewmodel

import de.c24.bankapp.R
import kotlinx.coroutines.delay

/**
 * Counts down a temporary lock second by second, showing the remaining seconds as the
 * error message, then sets the biometric state back to enabled and clears the error.
 */
internal class LockoutCountdown(
    private val owner: ContactVerificationViewModel,
    private val totalSeconds: Int,
) {
    suspend fun execute() {
        // remaining runs from totalSeconds down to 1. For example, 3 shows 3, 2 and 1 for one
        // second each. Zero or less skips straight to re-enabling.
        repeat(totalSeconds) { second ->
            val remaining = totalSeconds - second
            owner.errorState.value = owner.app.resources
                .getQuantityString(
                    R.plurals.three_plus_one_temporary_lock_message,
                    remaining,
                    remaining,
                )
            delay(1000L)
        }
        owner.biometricEnabledState.value = true
        owner.errorState.value = null
    }
}

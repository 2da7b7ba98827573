/*
 * Counts down a temporary lock one second at a time. Resend stays disabled while a plural message
 * shows the seconds left. Afterwards, resend is re-enabled and the message is cleared.
 */
package de.talrato.c24.security.pages.generic.phonenumberverification.viewmodel

import de.c24.bankapp.R
import kotlinx.coroutines.delay

internal suspend fun PhoneNumberVerificationViewModel.runTemporaryLockCountdown(duration: Int) {
    canResend.value = false
    // With a duration of 3, the messages show 3, 2 and then 1, each for one second; 0 is never
    // shown. A duration of 0 or less skips the loop and re-enables resend at once.
    repeat(duration) { index ->
        errorMessage.value =
            app.resources.getQuantityString(
                R.plurals.three_plus_one_temporary_lock_message,
                duration - index,
                duration - index,
            )
        delay(1_000L)
    }
    canResend.value = true
    errorMessage.value = null
}

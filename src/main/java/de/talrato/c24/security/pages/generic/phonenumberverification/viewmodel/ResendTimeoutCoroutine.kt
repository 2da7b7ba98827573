/*
 * After waiting two minutes, clears the resend success message and restarts the timer at zero.
 */
package de.talrato.c24.security.pages.generic.phonenumberverification.viewmodel

import kotlinx.coroutines.delay

internal suspend fun PhoneNumberVerificationViewModel.runResendTimeout() {
    delay(120_000L)
    resendSuccessMessage.value = null
    startTimer(0L)
}

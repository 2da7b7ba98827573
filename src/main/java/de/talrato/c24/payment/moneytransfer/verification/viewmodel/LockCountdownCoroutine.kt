/*
 * Counts a temporary lock down second by second in the error message, then clears it.
 */
package de.talrato.c24.payment.moneytransfer.verification.viewmodel

import de.c24.bankapp.R
import kotlinx.coroutines.delay

internal suspend fun lockCountdownCoroutine(i: Int, appRepository: MoneyTransferVerificationViewModel) {
    // For i = 3 the message shows 3, 2, 1 over about three seconds; with i below 1 it ends at
    // once.
    for (remaining in i downTo 1) {
        appRepository.errorMessage.value = appRepository.app.resources.getQuantityString(
            R.plurals.three_plus_one_temporary_lock_message,
            remaining,
            remaining,
        )
        delay(1000L)
    }
    appRepository.countdownActive.value = true
    appRepository.errorMessage.value = null
}

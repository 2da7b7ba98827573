/*
 * Waits for a PIN lock to run out and then shows a message whose finish action is
 * LockNavigationAction; it does nothing when no lock expiry is known.
 */
package de.talrato.c24.pages.profile.settings.pinverification.viewmodel

import de.talrato.c24.base.navigation.showMessageWithDefaults

class LockExpiryCoroutine(
    private val lockExpiry: Long?,
    private val lockViewModel: PinVerificationViewModel
) {
    suspend operator fun invoke() {
        if (lockExpiry == null) {
            return
        }
        // 1800000 ms = 30 minutes
        val endTime = lockViewModel.computeLockEndMillis(
            1800000L,
            lockExpiry
        )
        // The same computed end time goes both to the delay and to the message call.
        lockViewModel.delayer.delay(endTime)
        lockViewModel.context.showMessageWithDefaults(
            endTime,
            onFinish = LockNavigationAction(lockViewModel)
        )
    }
}

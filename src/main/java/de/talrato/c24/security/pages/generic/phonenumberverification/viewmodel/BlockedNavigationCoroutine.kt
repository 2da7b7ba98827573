/*
 * Applies a temporary lock and optionally navigates to the temporary-blocked screen. When
 * `lockedDuration` is present, it converts seconds to milliseconds, subtracts
 * `timeSynchronizer.nextMillisFor()`, registers the lock, signals the timer state and shows the
 * wait message. Navigation runs independently of this and only when both the navigator and the
 * action are non-null.
 */
package de.talrato.c24.security.pages.generic.phonenumberverification.viewmodel

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.ChangeEntryPoint
import de.talrato.c24.base.navigation.showMessageWithDefaults
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.nextMillisFor
import java.util.concurrent.TimeUnit

internal suspend fun PhoneNumberVerificationViewModel.runBlockedNavigation(lockedDuration: Long?, fragment: AppNavigator?, drawable: () -> Unit, navigationAction: ChangeEntryPoint?) {
    // For example, a duration of 30 gives 30000 minus the synchronizer value; a null duration
    // skips the lock, the timer signal and the message entirely.
    lockedDuration?.let { blockedSeconds ->
        val blockedMillis =
            TimeUnit.SECONDS.toMillis(blockedSeconds) - timeSynchronizer.nextMillisFor()
        securityLock.fetchSecurityLockById(
            blockedMillis,
        )
        timerState.value = ConsumableValue(Unit)
        tempBlockHandler.showMessageWithDefaults(
            waitingTime = blockedMillis,
            onFinish = drawable,
        )
    }
    if (fragment != null && navigationAction != null) {
        timerText.value = Unit
        fragment.navigateToTemporaryBlocked(navigationAction)
    }
}

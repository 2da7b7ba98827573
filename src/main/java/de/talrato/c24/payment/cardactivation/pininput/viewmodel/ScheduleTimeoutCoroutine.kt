/*
 * Turns a lock end time into a remaining delay, passes that delay to the security lock repository
 * and shows the lock message. When the message finishes, the user is sent back to the card code
 * page.
 */
package de.talrato.c24.payment.cardactivation.pininput.viewmodel

import de.talrato.c24.base.navigation.showMessageWithDefaults

internal suspend fun PinInputViewModel.scheduleTimeout(ends: Long?) {
    // A null end time means there is no lock, so nothing is fetched or shown.
    if (ends == null) return
    // lock duration of 30 minutes
    val delayMillis = remainingLockMillis(1800000L, ends)
    securityLockRepository.fetchSecurityLockById(delayMillis)
    tempBlockHandler.showMessageWithDefaults(
        delayMillis,
        onFinish = NavigateToCardCodeFragment(this)
    )
}

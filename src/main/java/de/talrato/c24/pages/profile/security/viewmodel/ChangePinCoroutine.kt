/*
 * Follows the same steps as the password change, but for the PIN. A positive security lock value
 * shows a message, while zero or below tracks the click and opens the PIN change flow.
 */
package de.talrato.c24.pages.profile.security.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.securityLock.SecurityLockDataSource
import de.talrato.c24.base.navigation.showMessageWithDefaults
import de.talrato.c24.base.util.DelayedActionScheduler
import org.koin.core.context.GlobalContext

internal class ChangePinCoroutine(private val viewModel: ProfileSecurityViewModel) {
    suspend operator fun invoke() {
        val securityLockDataSource: SecurityLockDataSource = GlobalContext.get().get()
        // Fetched fresh from the Koin-resolved data source on every invocation, so the check
        // reflects the lock at click time.
        val pinLock = securityLockDataSource.fetchSecurityLock()
        if (pinLock > 0) {
            val delayedActionScheduler: DelayedActionScheduler = GlobalContext.get().get()
            // The lock value itself is handed to the message helper.
            delayedActionScheduler.showMessageWithDefaults(pinLock)
        } else {
            trackMatomoEvent(
                tracker = viewModel.tracker,
                category = "profileSecurity",
                action = "click",
                name = "changePIN"
            )
            viewModel.navigationDelegate.navigateToPinChangeFlow(true)
        }
    }
}

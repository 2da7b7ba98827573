/*
 * Checks the security lock before a password change. While a lock is active, it shows a message
 * for that lock. Otherwise it records a click event and navigates to the password change screen.
 * Both collaborators are resolved from the global Koin context on every call rather than held as
 * fields.
 */
package de.talrato.c24.pages.profile.security.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.securityLock.SecurityLockDataSource
import de.talrato.c24.base.navigation.showMessageWithDefaults
import de.talrato.c24.base.util.DelayedActionScheduler
import org.koin.core.context.GlobalContext

@Suppress("ktlint:standard:function-naming")
internal class ChangePasswordCoroutine(private val viewModel: ProfileSecurityViewModel) {
    suspend operator fun invoke() {
        val securityLockDataSource: SecurityLockDataSource = GlobalContext.get().get()
        val pinLock = securityLockDataSource.fetchSecurityLock()
        // Any positive lock value blocks the change, and zero or below lets it proceed.
        if (pinLock > 0) {
            val delayedActionScheduler: DelayedActionScheduler = GlobalContext.get().get()
            delayedActionScheduler.showMessageWithDefaults(pinLock)
        } else {
            trackMatomoEvent(
                tracker = viewModel.tracker,
                category = "profileSecurity",
                action = "click",
                name = "changeSecurityPassword",
            )
            viewModel.navigationDelegate.navigateToPasswordChange()
        }
    }
}

/*
 * Handles a tap on change address. It first reads the security lock from Koin; while a lock is
 * active, it shows a message built from the remaining seconds. Otherwise it tracks the click and
 * navigates to the address editor.
 */
package de.talrato.c24.pages.profile.personaldata.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.securityLock.SecurityLockDataSource
import de.talrato.c24.base.navigation.showMessageWithDefaults
import de.talrato.c24.base.util.DelayedActionScheduler
import org.koin.core.context.GlobalContext

class ChangeAddressClickAction(
    private val viewModel: PersonalDataViewModel,
) {
    suspend operator fun invoke() {
        // Dependencies are looked up in the root scope of the global Koin instance
        val securityLockSeconds = (GlobalContext.get().scopeRegistry.rootScope
            .get<Any?>(SecurityLockDataSource::class, null, null) as SecurityLockDataSource).fetchSecurityLock()
        // Only a positive value blocks. For example, 30 shows the message with 30, while 0 or a
        // negative value goes on to tracking and navigation.
        if (securityLockSeconds > 0) {
            showMessageWithDefaults(
                GlobalContext.get().scopeRegistry.rootScope
                    .get<Any?>(DelayedActionScheduler::class, null, null) as DelayedActionScheduler,
                securityLockSeconds
            )
        } else {
            viewModel.tracker.trackMatomoEvent("profilePersonalData", "click", "changeAddress")
            viewModel.navigationDelegate.navigateToEditAddress()
        }
    }
}

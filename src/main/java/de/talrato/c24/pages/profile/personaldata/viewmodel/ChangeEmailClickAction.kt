/*
 * Handles a tap on change e-mail. While the security lock from Koin reports positive seconds, it
 * only shows a lock message. Otherwise it tracks the click and then asks AppConfigRepository about
 * the EmailChange feature before opening the e-mail editor.
 */
package de.talrato.c24.pages.profile.personaldata.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.securityLock.SecurityLockDataSource
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.showMessageWithDefaults
import de.talrato.c24.base.util.DelayedActionScheduler
import org.koin.core.context.GlobalContext

class ChangeEmailClickAction(
    private val viewModel: PersonalDataViewModel,
) {
    suspend operator fun invoke() {
        // Dependencies are looked up in the root scope of the global Koin instance
        val securityLockSeconds = (GlobalContext.get().scopeRegistry.rootScope
            .get<Any?>(SecurityLockDataSource::class, null, null) as SecurityLockDataSource).fetchSecurityLock()
        // A positive seconds value blocks with a message; zero or less continues.
        if (securityLockSeconds > 0) {
            showMessageWithDefaults(
                GlobalContext.get().scopeRegistry.rootScope
                    .get<Any?>(DelayedActionScheduler::class, null, null) as DelayedActionScheduler,
                securityLockSeconds
            )
        } else {
            // The click is tracked before the feature check, so it is recorded even when no
            // navigation follows.
            viewModel.tracker.trackMatomoEvent("profilePersonalData", "click", "changeEmail")
            // The e-mail editor opens only when isFeatureEnabledForNavigation returns false for
            // EmailChange; a true result ends the action here.
            if (!(GlobalContext.get().scopeRegistry.rootScope
                    .get<Any?>(AppConfigRepository::class, null, null) as AppConfigRepository)
                    .isFeatureEnabledForNavigation(
                        viewModel.navigationDelegate,
                        FeatureEnum.EmailChange,
                        true,
                        false,
                        false,
                        false
                    )
            ) {
                viewModel.navigationDelegate.navigateToEditEmail()
            }
        }
    }
}

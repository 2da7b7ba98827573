/*
 * Handles a tap on change name with an extra gate in front. A pending identification check runs
 * first, and if it reports true, only a waiting dialog is posted. Otherwise the security lock
 * check applies as in the other click actions, followed by tracking and a NameChange feature check
 * before the name editor opens.
 */
package de.talrato.c24.pages.profile.personaldata.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.buildExaminationWaitingDialog
import de.talrato.c24.base.data.securityLock.SecurityLockDataSource
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.showMessageWithDefaults
import de.talrato.c24.base.util.DelayedActionScheduler
import de.talrato.c24.security.usecases.VideoIdentUseCase.Companion.fetchAccountIdent
import org.koin.core.context.GlobalContext

class ChangeNameClickAction(
    private val viewModel: PersonalDataViewModel,
) {
    suspend operator fun invoke() {
        // The ident check comes before the security lock, so a pending identification wins even
        // while a lock is active.
        val hasIdent = viewModel.hasIdentPendingUseCase.fetchAccountIdent()
        if (hasIdent) {
            // The dialog is wrapped in a ConsumableValue and set on mutableShowSimpleAlertDialog.
            // The early return then skips the lock lookup, the tracking and the navigation.
            viewModel.mutableShowSimpleAlertDialog.setValue(
                ConsumableValue(
                    viewModel.buildExaminationWaitingDialog(viewModel.app, null)
                )
            )
            return
        }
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
            viewModel.tracker.trackMatomoEvent("profilePersonalData", "click", "changeName")
            // The name editor opens only when isFeatureEnabledForNavigation returns false for
            // NameChange; a true result ends the action here.
            if (!(GlobalContext.get().scopeRegistry.rootScope
                    .get<Any?>(AppConfigRepository::class, null, null) as AppConfigRepository)
                    .isFeatureEnabledForNavigation(
                        viewModel.navigationDelegate,
                        FeatureEnum.NameChange,
                        true,
                        false,
                        false,
                        false
                    )
            ) {
                viewModel.navigationDelegate.navigateToEditName()
            }
        }
    }
}

/*
 * Refreshes shared account invitations when the sharing feature is not visible in app config: it
 * fetches own invitations and loads shared accounts, then runs each follow-up load when its fetch
 * reported a change or force is set.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.get

class SharedInvitationsRefreshLambda(
    private val manager: StartPageUseCase,
    private val force: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val feature = FeatureEnum.SharedAccountsSharing
        val appConfig: AppConfigRepository = manager.get()
        // A visible SharedAccountsSharing feature returns before any logging or fetching happens.
        if (appConfig.isFeatureVisible(feature)) return

        AccountScreenUtils.logInfo(manager, "[StartPageCallManager] refreshSharedAccountInvitations")
        // These two calls are not wrapped in runCatching, so their exceptions propagate; their
        // results pick the follow-ups, e.g. invitationsChanged true and force false runs only
        // loadInvitations.
        val invitationsChanged = manager.sharedAccountRepository.fetchMyInvitations()
        val sharedChanged = manager.sharedAccountRepository.loadSharedAccounts()

        // Failures of the follow-up loads are ignored.
        if (invitationsChanged || force) runCatching { manager.sharedAccountRepository.loadInvitations() }

        if (sharedChanged || force) runCatching { manager.sharedAccountRepository.refreshInvitations() }
    }
}

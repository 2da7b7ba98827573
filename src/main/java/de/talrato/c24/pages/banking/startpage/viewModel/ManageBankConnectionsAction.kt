/*
 * Handles the manage external accounts action by checking two multibanking features in the app
 * config. It navigates to bank account management only when neither is enabled, then tracks the
 * click.
 */
package de.talrato.c24.pages.banking.startpage.viewModel

import de.talrato.c24.account.pages.savingsRules.selection.screen.isFeatureEnabled
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.trackHomeTabClick
import de.talrato.c24.pages.banking.startpage.data.StartPageAction
import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext

class ManageBankConnectionsAction(
    private val requestedAction: StartPageAction,
    private val owner: StartPageViewModel
) {
    suspend fun run(scope: CoroutineScope) {
        if (requestedAction == StartPageAction.ManageExternalAccounts) {
            // any stops at the first enabled feature, so the edit feature is only checked when
            // MultiBanking is not enabled.
            val isMultiBankingLoggingAvailable = listOf(
                FeatureEnum.MultiBanking,
                FeatureEnum.MultibankingEditAllBankConnection
            ).any {
                GlobalContext.get().get<AppConfigRepository>().isFeatureEnabled(owner.navigator, it, true)
            }

            if (!isMultiBankingLoggingAvailable) {
                owner.navigator.navigateToBankAccountManagementScreen()
            }

            // Tracked whether or not navigation happened.
            owner.trackHomeTabClick("optionsManageBankConnections")
        }
    }
}

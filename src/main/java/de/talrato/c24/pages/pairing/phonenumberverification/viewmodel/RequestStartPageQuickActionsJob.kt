/*
 * Loads start page quick actions unless the change-quick-actions flag is visible, and returns and
 * logs the Boolean from that load. Any exception yields false, including one from resolving the
 * app config.
 */
package de.talrato.c24.pages.pairing.phonenumberverification.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.component.get

class RequestStartPageQuickActionsJob(private val viewModel: PairingJobs) {
    suspend fun run(): Boolean {
        val result = try {
            val appConfig = viewModel.get<AppConfigRepository>()
            // Quick actions are only loaded when the feature flag is off
            if (!appConfig.isFeatureVisible(FeatureEnum.ChangeQuickActions)) {
                viewModel.startPagePersonalizationRepository.loadQuickActions()
            } else {
                // A visible flag skips the load, and the job still counts as successful.
                true
            }
        } catch (e: Exception) {
            false
        }
        AccountScreenUtils.logInfo(viewModel, "[PairingJobs] launchJobs requestStartPageQuickActions result=$result")
        return result
    }
}

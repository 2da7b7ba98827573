/*
 * Loads the start page account order unless the account reordering flag is visible, and returns
 * and logs the Boolean from that load. Any exception yields false, including one from the config
 * lookup.
 */
package de.talrato.c24.pages.pairing.phonenumberverification.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.component.get

class RequestStartPageAccountOrderJob(private val viewModel: PairingJobs) {
    suspend fun run(): Boolean {
        val result = try {
            val appConfig = viewModel.get<AppConfigRepository>()
            // Account orders are only loaded when the feature flag is off
            if (!appConfig.isFeatureVisible(FeatureEnum.AccountReordering)) {
                viewModel.startPagePersonalizationRepository.loadAccountOrders()
            } else {
                // With the flag visible, nothing is loaded and the job still reports success.
                true
            }
        } catch (e: Exception) {
            false
        }
        AccountScreenUtils.logInfo(viewModel, "[PairingJobs] launchJobs requestStartPageAccountOrder result=$result")
        return result
    }
}

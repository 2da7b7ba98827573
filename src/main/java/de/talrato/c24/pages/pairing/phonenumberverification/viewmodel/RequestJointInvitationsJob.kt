/*
 * Refreshes open joint account invitations only while both joint account feature flags are hidden,
 * and returns whether this pairing step may count as done, logging the result.
 */
package de.talrato.c24.pages.pairing.phonenumberverification.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.component.get

class RequestJointInvitationsJob(private val viewModel: PairingJobs) {
    suspend fun run(): Boolean {
        // The feature checks are not guarded; only the request itself falls back to false
        val result = if (!viewModel.get<AppConfigRepository>().isFeatureVisible(FeatureEnum.JointAccountsCreation) &&
            !viewModel.get<AppConfigRepository>().isFeatureVisible(FeatureEnum.JointAccountsGeneral)
        ) {
            try {
                viewModel.requestOpenJointAccountInvitationsUseCase.refreshJointAccounts()
                // Success here means only that the refresh did not throw.
                true
            } catch (e: Exception) {
                false
            }
        } else {
            // When either flag is visible, no request is made and the job still reports success.
            true
        }
        AccountScreenUtils.logInfo(viewModel, "[PairingJobs] launchJobs requestMyInvitations result=$result")
        return result
    }
}

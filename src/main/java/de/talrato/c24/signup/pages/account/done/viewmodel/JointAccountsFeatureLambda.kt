/*
 * Refreshes joint accounts through the view model's use case, resolving AppConfigRepository
 * through Koin from the view model.
 */
package de.talrato.c24.signup.pages.account.done.viewmodel

import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.component.get

class JointAccountsFeatureLambda(
    private val viewModel: AccountDoneSuccessViewModel
) {
    suspend operator fun invoke() {
        // The refresh runs only when JointAccountsCreation is not visible; when it is visible,
        // nothing happens.
        if (!viewModel.get<AppConfigRepository>().isFeatureVisible(FeatureEnum.JointAccountsCreation)) {
            viewModel.requestJointAccountInvitationsUseCase.refreshJointAccounts()
        }
    }
}

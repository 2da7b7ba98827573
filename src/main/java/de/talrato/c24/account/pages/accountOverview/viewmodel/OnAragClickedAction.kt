/*
 * Handles a tap on the account-protection entry, guarded by a feature check. Users whose plan has
 * active protection go straight to its screen, and all others go through the view model's plan
 * check.
 */
package de.talrato.c24.account.pages.accountOverview.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.context.GlobalContext

class OnAragClickedAction(private val viewModel: AccountOverviewViewModel) {
    suspend operator fun invoke() {
        // Everything below runs only when this check returns false.
        if (!GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                viewModel.navigationDelegate,
                FeatureEnum.AragAccountProtection,
                true,
                false,
                false,
                false
            )
        ) {
            val plan = viewModel.uiState.accountProtection
            // A null plan counts as an inactive one and takes the plan-check path.
            if (plan != null && plan.active) {
                logInfo(viewModel, "AccountOverviewViewModel: onAragClicked with account plan that has arag")
                viewModel.navigationDelegate.navigateToAragAccountProtection(false)
            } else {
                logInfo(viewModel, "AccountOverviewViewModel: onAragClicked with account plan that has not arag")
                viewModel.awaitAndCheckPlan()
            }
        }
    }
}

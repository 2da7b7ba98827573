/*
 * Decides where a Gold Club tap leads, using app config for the ReiseGoldClub feature and the
 * current account plan. If the feature is neither visible nor blocked, C24Max accounts go to the
 * information screen and other plans go through awaitAndCheckPlan. If it is blocked, a web page
 * opens through intentUtil. If it is visible but not blocked, the information screen opens only
 * when isFeatureEnabled returns false.
 */
package de.talrato.c24.account.pages.accountOverview.viewmodel

import android.content.Context
import de.talrato.c24.account.pages.savingsRules.selection.screen.isFeatureEnabled
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

class GoldClubNavigation(private val viewModel: AccountOverviewViewModel, private val context: Context) {

    suspend operator fun invoke() {
        val feature = FeatureEnum.ReiseGoldClub
        val appConfigRepository = viewModel.get<AppConfigRepository>()

        if (!appConfigRepository.isFeatureVisible(feature) && !appConfigRepository.isFeatureBlocked(feature)) {
            if (viewModel.uiState.accountPlan?.planKey == AccountPlanEnum.C24Max) {
                viewModel.navigationDelegate.navigateToGoldClubInformation(null)
            } else {
                viewModel.awaitAndCheckPlan()
            }
        } else if (viewModel.get<AppConfigRepository>().isFeatureBlocked(feature)) {
            viewModel.intentUtil.openUrl(context, "https://www.portal.example/reisegoldclub")
        } else {
            val featuresToCheck = listOf(feature)
            val navigationDelegate = viewModel.navigationDelegate
            // The list holds one feature, so any gives the same result as checking that feature
            // alone.
            val isEnabled = featuresToCheck.any { featureToCheck ->
                isFeatureEnabled(
                    GlobalContext.get().get<AppConfigRepository>(),
                    navigationDelegate,
                    featureToCheck,
                    true
                )
            }
            if (!isEnabled) {
                viewModel.navigationDelegate.navigateToGoldClubInformation(null)
            }
        }
    }
}

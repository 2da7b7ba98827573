package de.talrato.c24.pages.more.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.checkFeatureMaintenance
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.entrypoints.MultibankingInfoBehaviour
import org.koin.core.context.GlobalContext

/**
 * Handles navigation to the multibanking info screen unless one of the multibanking features is blocked
 */
class MultibankingInfoNavigationAction(private val viewModel: MoreTabViewModel) {
    /**
     * Both multibanking features must pass the maintenance check before the info screen opens.
     */
    suspend fun execute() {
        val navigator = viewModel.navigationDelegate
        // stops at the first feature reported as blocked
        val isAnyMultibankingFeatureBlocked = listOf(
            FeatureEnum.MultiBanking,
            FeatureEnum.MultibankingAddExternal,
        ).any { feature ->
            checkFeatureMaintenance(GlobalContext.get().get<AppConfigRepository>(), navigator, feature, true)
        }

        // Navigation happens only when neither feature was reported blocked; otherwise nothing
        // further happens here.
        if (!isAnyMultibankingFeatureBlocked) {
            // The info screen is always told to continue on to the import screen.
            val navigationBehaviour = MultibankingInfoBehaviour.NAVIGATE_TO_IMPORT_SCREEN
            viewModel.navigationDelegate.navigateToMultibankingInformation(navigationBehaviour)
        }
    }
}

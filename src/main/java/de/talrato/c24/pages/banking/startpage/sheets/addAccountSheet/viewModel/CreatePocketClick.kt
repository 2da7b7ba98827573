/*
 * Handles the create-pocket button. When both pocket features are blocked, it hands Pockets to
 * isFeatureEnabled; otherwise it tracks the click and opens pocket creation for the default
 * account.
 */
package de.talrato.c24.pages.banking.startpage.sheets.addAccountSheet.viewModel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.isFeatureEnabled
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.navigateToPocketCreation
import org.koin.core.context.GlobalContext

class CreatePocketClick(
    private val viewModel: AddAccountSheetViewModel
) {
    suspend fun run() {
        val navigator = viewModel.navigationDelegate
        val appConfig = GlobalContext.get().get<AppConfigRepository>()

        // Every feature is queried, even after the first unblocked one
        val allBlocked = listOf(
            FeatureEnum.Pockets,
            FeatureEnum.PocketsZins
        ).fold(initial = true) { blocked, feature ->
            appConfig.isFeatureBlocked(feature) && blocked
        }

        // Both features must be blocked. With Pockets blocked and PocketsZins not, the fold goes
        // true to true to false and the else branch runs. The isFeatureEnabled result here is
        // unused.
        if (allBlocked) {
            isFeatureEnabled(
                appConfig,
                navigator,
                feature = FeatureEnum.Pockets,
                isToPushToStack = true,
            )
        } else {
            viewModel.tracker.trackMatomoEvent("homeTab", "click", "buttonCreatePocket")

            // Read only on the unblocked path and passed through as the creation screen's state.
            val account = viewModel.bankAccountRepository.getDefaultAccountState()
            navigator.navigateToPocketCreation(state = account)
        }
    }
}

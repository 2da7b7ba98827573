/*
 * Handles the add-external-account button. The first click shows the multibanking info screen, set
 * to continue to the import screen. Later clicks go straight to the import screen unless either of
 * two multibanking feature checks returns true.
 */
package de.talrato.c24.pages.banking.startpage.sheets.addAccountSheet.viewModel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.isFeatureEnabled
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.entrypoints.MultibankingInfoBehaviour
import org.koin.core.context.GlobalContext

class AddExternalAccountClick(
    private val viewModel: AddAccountSheetViewModel
) {
    fun run() {
        val navigator = viewModel.navigationDelegate
        val shouldStartMultibanking = !viewModel.kontoManagerRepository.hasSeenMultibankingInfo()
        if (shouldStartMultibanking) {
            // Marked as seen before navigating, so every later click takes the else branch.
            viewModel.kontoManagerRepository.markMultibankingInfoSeen()
            navigator.navigateToMultibankingInformation(
                MultibankingInfoBehaviour.NAVIGATE_TO_IMPORT_SCREEN
            )
        } else {
            // The || stops at the first true result, so when MultiBanking yields true,
            // isFeatureEnabled is not called for MultibankingAddExternal. The click is tracked
            // only if both checks yield false.
            val blockedByTimed = listOf(
                FeatureEnum.MultiBanking,
                FeatureEnum.MultibankingAddExternal
            ).fold(initial = false) { blocked, feature ->
                blocked || isFeatureEnabled(
                    GlobalContext.get().get<AppConfigRepository>(),
                    navigator,
                    feature = feature,
                    isToPushToStack = true
                )
            }
            if (!blockedByTimed) {
                viewModel.tracker.trackMatomoEvent("homeTab", "click", "buttonAddExternalAccount")
                navigator.navigateToImportBankScreen()
            }
        }
    }
}

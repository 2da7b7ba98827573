/*
 * Handles the create-joint-account button. It tracks the click, then opens joint-account creation
 * unless either joint-accounts feature check returns true.
 */
package de.talrato.c24.pages.banking.startpage.sheets.addAccountSheet.viewModel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.isFeatureEnabled
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.context.GlobalContext

class CreateJointAccountClick(
    private val viewModel: AddAccountSheetViewModel
) {
    fun run() {
        // Tracked before the feature checks, so blocked clicks are counted too.
        viewModel.tracker.trackMatomoEvent("homeTab", "click", "buttonCreateJointAccount")
        val navigator = viewModel.navigationDelegate

        // Short-circuits like the external-account click: after the first true, the next feature
        // is not checked.
        val blockedByTimed = listOf(
            FeatureEnum.JointAccountsGeneral,
            FeatureEnum.JointAccountsCreation
        ).fold(initial = false) { blocked, feature ->
            blocked || isFeatureEnabled(
                GlobalContext.get().get<AppConfigRepository>(),
                navigator,
                feature = feature,
                isToPushToStack = true
            )
        }
        if (!blockedByTimed) {
            navigator.navigateToJoinAccountCreation()
        }
    }
}

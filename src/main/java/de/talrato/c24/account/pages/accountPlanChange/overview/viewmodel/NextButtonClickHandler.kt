/*
 * Handles the confirm click on the overview by first recording a tracking event and then acting on
 * the view model's change type. Upgrades, including those entered through a deeplink, navigate to
 * the upgrade success screen. A downgrade runs directly with the stored address. A null change
 * type, a downgrade without an address, or any other entry point is only logged at INFO level.
 */
package de.talrato.c24.account.pages.accountPlanChange.overview.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.navigation.entrypoints.AccountPlanChangeEntryPoint

internal class NextButtonClickHandler(
    private val viewModel: AccountPlanChangeOverviewViewModel
) {

    suspend operator fun invoke() {
        viewModel.tracker.trackMatomoEvent("accountChangeSummary", "click", "confirm")

        val changeType = viewModel.changeType

        if (changeType == null) {
            viewModel.logToCrashReporting(CASE_NULL, CrashReportLevel.INFO)
            return
        } else {
            viewModel.logInfo("AccountPlanChangeOverviewViewModel: onNextButtonClicked with type " + changeType.name)
        }

        when (changeType) {
            AccountPlanChangeEntryPoint.UPGRADE,
            AccountPlanChangeEntryPoint.UPGRADE_VIA_DEEPLINK -> {

                // The card design is read from uiData with a non-null assertion, so a missing card
                // colour or design throws here instead of navigating.
                viewModel.accountNavigationDelegate.navigateToAccountPlanChangeUpgradeSuccess(
                    accountUpgradeUuid = viewModel.accountUpgradeUuid,
                    nameOnCard = viewModel.nameOnCard,
                    cardDesign = viewModel.uiData.value.cardColor?.design!!,
                    address = viewModel.address,
                    changeType = changeType,
                    consents = viewModel.requiredConsents
                )
            }

            AccountPlanChangeEntryPoint.DOWNGRADE -> {
                val address = viewModel.address

                // No downgrade is attempted without an address; the null-case message is logged
                // instead.
                if (address != null) {
                    viewModel.downgradeAccount(address)
                } else {
                    viewModel.logToCrashReporting(CASE_NULL, CrashReportLevel.INFO)
                }
            }

            else -> {
                viewModel.logToCrashReporting(CASE_ELSE, CrashReportLevel.INFO)
            }
        }
    }
}

/**
 * Messages sent to crash reporting for the early-return path and the unhandled change type path.
 */
private const val CASE_NULL = "AccountPlanChangeOverviewViewModel: onNextButtonClicked with changeType null"
private const val CASE_ELSE = "AccountPlanChangeOverviewViewModel: onNextButtonClicked else case"

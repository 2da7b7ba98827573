package de.talrato.c24.account.pages.sharedAccounts.confirmation.info.viewModel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.crashreporting.CrashReportLevel

class NextButtonCoroutine(private val viewModel: SharedAccountsConfirmationInfoViewModel) {
    suspend operator fun invoke() {
        trackMatomoEvent(
            tracker = viewModel.tracker,
            category = "sharedAccountConfirmationInfo",
            action = "click",
            name = "buttonNext",
        )

        viewModel.invitation?.uuid
            ?.let { viewModel.accountNavigationDelegate.navigateToSharedAccountConfirmationPin(it) }
            ?: AccountScreenUtils.logToCrashReporting(
                viewModel,
                "SharedAccountsConfirmationInfoViewModel: onNextButtonClicked invitation null",
                CrashReportLevel.INFO,
            )
    }
}

/*
 * Handles the Sofortident card. It tracks the click, then asks the investment navigator to open
 * the Sofortident information screen for the current offer.
 */
package de.talrato.c24.investmentoffering.pages.investmentlegiselection.viewmodel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import kotlinx.coroutines.launch

internal fun InvestmentLegiSelectionViewModel.navigateToSofortIdent() {
    viewModelScope.launch {
        tracker.trackMatomoEvent("1ClickInvementRelegiOptions", "click", "sofortIdentCard")
        offerId?.let {
            investmentOfferingNavigationDelegate.navigateToSofortIdentInformation(offerId = it)
        } ?: run {
                logToCrashReporting(
                    message = "offerId is null in [InvestmentLegiSelectionViewModel] so can't navigate to SofortIdent",
                    crashReportLevel = CrashReportLevel.ERROR
                )
            }
    }
}

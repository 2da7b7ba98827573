/*
 * Tracks the close click and pops the back stack. The fallback lambda navigates to the bank
 * account overview for accountId, or to the general overview when accountId is null.
 */
package de.talrato.c24.account.pages.overdraftSettings.viewmodel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import kotlinx.coroutines.launch

internal fun OverdraftSettingsViewModel.closeOverdraftOverview() {
    tracker.trackMatomoEvent("overdraftOverview", "click", "close")
    navigator.popBackStackToPreviousEntryOrElse {
        viewModelScope.launch {
            accountId?.let { navigator.navigateBackToBankAccountOverviewScreen(accountNumber = it) }
                ?: navigator.navigateBackToOverview(extraNavOptionsBuilder = null)
        }
    }
}

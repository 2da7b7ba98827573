/*
 * Handles the post-ident card. It tracks the click, then opens the post-ident screen only when
 * offerId is set; a null offerId does nothing.
 */
package de.talrato.c24.investmentoffering.pages.investmentlegiselection.viewmodel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import kotlinx.coroutines.launch

internal fun InvestmentLegiSelectionViewModel.navigateToPostIdent() {
    viewModelScope.launch {
        tracker.trackMatomoEvent("1ClickInvementRelegiOptions", "click", "postIdentCard")
        offerId?.let {
            investmentOfferingNavigationDelegate.navigateToPostIdentFragment(offerId = it)
        }
    }
}

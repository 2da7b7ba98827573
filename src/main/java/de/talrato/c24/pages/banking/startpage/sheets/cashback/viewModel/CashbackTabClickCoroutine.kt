/*
 * Turns a tap on a cashback sheet item into a tracking event, then navigates to the cashback
 * overview with the matching tab selected. Both branches log under "homeTab" and "click" with
 * different button labels. The work runs in viewModelScope, so it is cancelled when the view model
 * is cleared.
 */
package de.talrato.c24.pages.banking.startpage.sheets.cashback.viewModel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.enums.CashbackTabFragmentTypes
import de.talrato.c24.pages.banking.startpage.sheets.cashback.data.CashbackSheetType
import kotlinx.coroutines.launch

internal fun CashbackBottomSheetViewModel.handleCashbackTabClick(
    action: CashbackSheetType
) {
    viewModelScope.launch {
        // Each CashbackSheetType that the sheet assigns to its items has a branch here.
        when (action) {
            CashbackSheetType.CashbackOverview -> {
                // The event is tracked before navigating, within the same coroutine.
                tracker.trackMatomoEvent(
                    "homeTab",
                    "click",
                    "buttonCashbackPointsAccount"
                )

                navigationDelegate.navigateToCashbackOverview(selectedTab = CashbackTabFragmentTypes.Overview)
            }

            CashbackSheetType.CashbackPartner -> {
                tracker.trackMatomoEvent(
                    "homeTab",
                    "click",
                    "buttonCashbackPartners"
                )

                // Opens the same screen as the overview branch, but with the Partner tab selected.
                navigationDelegate.navigateToCashbackOverview(selectedTab = CashbackTabFragmentTypes.Partner)
            }
        }
    }
}

/*
 * Logs the marker click and opens the detail screen for the tapped store, passing the last known
 * location and the type from cashMapArgs. Nothing is opened if either the type or the store is
 * null.
 */
package de.talrato.c24.account.pages.cash.map.viewModel

import de.talrato.c24.account.pages.cash.data.CashStore
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo

internal class NavigateToStoreDetailJob(
    private val viewModel: CashMapViewModel,
    private val store: CashStore?,
) {
    suspend operator fun invoke() {
        viewModel.logInfo("[CashMapViewModel] onMarkerClicked")
        viewModel.cashMapArgs?.type?.let { type ->
            store?.let {
                viewModel.accountNavigationDelegate.navigateToCashStoreDetail(
                    it,
                    viewModel.lastLocation,
                    type,
                )
            }
        }
    }
}

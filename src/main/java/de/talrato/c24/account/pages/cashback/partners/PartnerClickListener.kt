/*
 * Passes a partner selection from the overview list to the fragment's view model by launching,
 * through launchSingleJob in viewModelScope, a PartnerClickedAction that carries the selected key.
 */
package de.talrato.c24.account.pages.cashback.partners

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.cashback.partners.adapter.delegates.PartnerSelectionListener
import de.talrato.c24.account.pages.cashback.partners.viewmodel.PartnerClickedAction

class PartnerClickListener(
    private val obj: CashbackPartnerOverviewFragment,
) : PartnerSelectionListener {
    override fun onPartnerSelected(key: String) {
        with(obj.cashbackViewModel) {
            viewModelScope.launchSingleJob { PartnerClickedAction(key) }
        }
    }
}

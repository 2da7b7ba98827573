/*
 * Callback target for the detail sheet's adapter. Headline actions are cast to
 * AccountPlanChangeSelectionHeadlineType and then ignored, so any other HeaderItem throws
 * ClassCastException. Item selections call the fragment view model's openDeepLink with the given
 * url, launched in that view model's scope.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans.detailSheet

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.accountPlanChange.plans.adapter.AccountPlanChangeSelectionHeadlineType
import de.talrato.c24.account.pages.accountPlanChange.plans.adapter.PlansAdapterListener
import de.talrato.c24.base.delegates.header.HeaderItem
import kotlinx.coroutines.launch

class DetailSheetActionListener(private val fragment: AccountPlanSelectionDetailBottomSheetFragment) :
    PlansAdapterListener {
    override fun onHeaderAction(action: HeaderItem) {
        action as AccountPlanChangeSelectionHeadlineType
        // Headline taps need no handling
    }

    override fun onItemSelected(url: String) {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch {
            viewModel.openDeepLink(url)
        }
    }
}

/*
 * Handles plan list callbacks. Item selection does nothing. A header action opens the detail sheet
 * for the selected entity's section whose headline matches the action's headline, and the first
 * match wins if headlines repeat.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans

import de.talrato.c24.account.pages.accountPlanChange.plans.adapter.AccountPlanChangeSelectionHeadlineType
import de.talrato.c24.account.pages.accountPlanChange.plans.adapter.PlansAdapterListener
import de.talrato.c24.base.delegates.header.HeaderItem

class PropositionSectionClickListener(private val fragment: AccountPlanChangeSelectionPagerFragment) :
    PlansAdapterListener {
    override fun onItemSelected(url: String) {}

    override fun onHeaderAction(action: HeaderItem) {
        // The cast throws ClassCastException for any other HeaderItem type.
        val headline = (action as AccountPlanChangeSelectionHeadlineType).headline
        fragment.viewModel.run {
            val section = selectedEntityState.value?.sections?.find { it.headline == headline }

            selectedEntityState.value?.let {
                // If there is no selected entity or no matching section, nothing navigates.
                if (section != null) {
                    accountNavigationDelegate.navigateToAccountPlanSelectionDetailSheet(it, section)
                }
            }
        }
    }
}

/*
 * Builds a new PlansAdapter on each invoke, wired to a new PropositionSectionClickListener for the
 * fragment.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans

import de.talrato.c24.account.pages.accountPlanChange.plans.adapter.PlansAdapter

class PlansAdapterFactory(private val fragment: AccountPlanChangeSelectionPagerFragment) :
    () -> PlansAdapter {
    override fun invoke(): PlansAdapter {
        return PlansAdapter(PropositionSectionClickListener(fragment))
    }
}

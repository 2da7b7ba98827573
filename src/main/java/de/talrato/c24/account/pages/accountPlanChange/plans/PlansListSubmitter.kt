/*
 * Forwards a list of items to the fragment's adapterDelegate through submitList.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans

class PlansListSubmitter(private val fragment: AccountPlanChangeSelectionPagerFragment) {

    fun submit(items: List<Any>) {
        fragment.adapterDelegate.submitList(items)
    }
}

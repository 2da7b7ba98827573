/*
 * Moves the pager to each emitted page index at once, with smooth scrolling turned off.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans

import de.talrato.c24.account.databinding.SecurityTabsBinding

class PageSelectionCollector(
    private val binding: SecurityTabsBinding
) : suspend (Int) -> Unit {
    override suspend fun invoke(value: Int) {
        binding.viewPager.setCurrentItem(value, false)
    }
}

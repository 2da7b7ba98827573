/*
 * Turns each pager position into a tab title: the plan type of the proposition at that position
 * picks one of four string resources.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import de.c24.bankapp.R
import de.talrato.c24.account.data.accountPlanChange.database.SellingPropositionsEntity
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum

/**
 * Names each plan tab after the plan of the page at its position.
 */
class PlanTabConfigurationStrategy(
    private val propositions: List<SellingPropositionsEntity>,
) : TabLayoutMediator.TabConfigurationStrategy {
    /**
     * position indexes propositions directly, so the list must have the same order and size as the
     * pager's pages; a larger position throws IndexOutOfBoundsException.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(
            when (propositions[position].type) {
                AccountPlanEnum.C24Basis -> R.string.account_plan_basis_title
                AccountPlanEnum.C24Smart -> R.string.account_plan_smart_title
                AccountPlanEnum.C24Plus -> R.string.account_plan_plus_title
                AccountPlanEnum.C24Max -> R.string.account_plan_max_title
            },
        )
    }
}

package de.talrato.c24.signup.pages.account.plan.viewmodel

import de.talrato.c24.base.data.accountPlan.AccountPlan

/**
 * Second sort key of the plan cards, after the preselected plan: the higher tiers come first
 * (Max, Plus, Smart, Basis), and a plan without a key goes last.
 */
internal class AccountPlanSortSelector(
    @Suppress("UNUSED_PARAMETER") viewModel: AccountPlanViewModel,
) : (AccountPlan) -> Int {
    override fun invoke(plan: AccountPlan): Int = -(plan.key?.ordinal ?: -1)
}

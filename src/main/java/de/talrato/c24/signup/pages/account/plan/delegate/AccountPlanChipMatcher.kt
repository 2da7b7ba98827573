/*
 * Selects the chip delegate only for items that are AccountPlanCardChipData.
 */
package de.talrato.c24.signup.pages.account.plan.delegate

class AccountPlanChipMatcher : Function3<Any, List<Any>, Int, Boolean> {
    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean = item is AccountPlanCardChipData
}

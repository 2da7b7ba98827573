/*
 * Lets the advantage delegate handle an item only when it is AccountPlanCardAdvantageData.
 */
package de.talrato.c24.signup.pages.account.plan.delegate

class AccountPlanCardAdvantageMatcher : Function3<Any, List<Any>, Int, Boolean> {
    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean = item is AccountPlanCardAdvantageData
}

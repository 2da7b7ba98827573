/*
 * Matches any AccountPlanCardData, whatever the list or position.
 */
package de.talrato.c24.signup.pages.account.plan.delegate

class AccountPlanCardDataMatcher : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, list: List<Any>, index: Int): Boolean =
        item is AccountPlanCardData
}

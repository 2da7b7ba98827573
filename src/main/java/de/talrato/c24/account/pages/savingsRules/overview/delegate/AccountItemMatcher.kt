/*
 * Accepts only SavingsRuleAccountData items and ignores the list and position arguments.
 */
package de.talrato.c24.account.pages.savingsRules.overview.delegate

class AccountItemMatcher : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(item: Any?, payloads: List<*>, position: Int) = item is SavingsRuleAccountData
}

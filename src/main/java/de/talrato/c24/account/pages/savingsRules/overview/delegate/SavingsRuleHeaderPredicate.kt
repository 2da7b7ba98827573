/*
 * Matches header rows by item type alone; list and position are ignored.
 */
package de.talrato.c24.account.pages.savingsRules.overview.delegate

class SavingsRuleHeaderPredicate : (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any>, position: Int) = item is SavingsRuleHeaderData
}

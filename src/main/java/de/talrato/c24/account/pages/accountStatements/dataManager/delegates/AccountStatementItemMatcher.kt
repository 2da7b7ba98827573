/*
 * Matches any AccountStatementMonthlyData entry, ignoring list and position.
 */
package de.talrato.c24.account.pages.accountStatements.dataManager.delegates

class AccountStatementItemMatcher : (Any, List<Any>, Int) -> Boolean {

    override fun invoke(item: Any, list: List<Any>, position: Int): Boolean =

        item is AccountStatementMonthlyData
}

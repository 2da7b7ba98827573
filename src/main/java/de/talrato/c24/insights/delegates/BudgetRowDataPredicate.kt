/*
 * Matches any item that is a BudgetRowDelegateData, ignoring the list and position.
 */
package de.talrato.c24.insights.delegates

internal class BudgetRowDataPredicate : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean {
        return item is BudgetRowDelegateData
    }
}

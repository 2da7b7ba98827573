/*
 * Matches any item that is a ContractLinkDelegateData, ignoring the list and position.
 */
package de.talrato.c24.insights.delegates

internal class ContractLinkDataPredicate : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean {
        return item is ContractLinkDelegateData
    }
}

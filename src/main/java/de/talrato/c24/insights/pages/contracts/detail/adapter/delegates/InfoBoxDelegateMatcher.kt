/*
 * Decides by class alone whether an item belongs to the info-box delegate, ignoring the list and
 * the position.
 */
package de.talrato.c24.insights.pages.contracts.detail.adapter.delegates

internal class InfoBoxDelegateMatcher<T> :
    (T, List<T>, Int) -> Boolean {
    override fun invoke(
        item: T,
        list: List<T>,
        int: Int
    ) = item is ContractDetailsInfoBoxDelegateData
}

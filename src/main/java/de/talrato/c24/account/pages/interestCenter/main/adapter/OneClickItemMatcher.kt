/*
 * Claims a row only when it is InterestCenterOneClickData.
 */
package de.talrato.c24.account.pages.interestCenter.main.adapter

internal class OneClickItemMatcher : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<Any>, index: Int): Boolean {
        return item is InterestCenterOneClickData
    }
}

/*
 * Matches only InvestmentOfferingSearchDepositPagerDelegateData items. The list and index are
 * ignored.
 */
package de.talrato.c24.investmentoffering.pages.search.adapter

class DepositPagerPredicate : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, list: List<Any>, index: Int) = item is InvestmentOfferingSearchDepositPagerDelegateData
}

/*
 * Matches only InvestmentOfferTileDelegateData items. The list and index are ignored.
 */
package de.talrato.c24.investmentoffering.pages.search.adapter

class InvestmentOfferTilePredicate : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, list: List<Any>, index: Int) = item is InvestmentOfferTileDelegateData
}

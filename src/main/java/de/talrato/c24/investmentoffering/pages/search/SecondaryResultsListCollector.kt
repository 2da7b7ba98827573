/*
 * Sends each emitted list of offer tiles to the fragment's call deposit adapter.
 */
package de.talrato.c24.investmentoffering.pages.search

import de.talrato.c24.investmentoffering.pages.search.adapter.InvestmentOfferTilesAdapter
import kotlinx.coroutines.flow.FlowCollector

internal class SecondaryResultsListCollector(
  private val fragment: InvestmentOfferingSearchFragment,
) : FlowCollector<List<InvestmentOfferTile>> {
  override suspend fun emit(value: List<InvestmentOfferTile>) {
        // Read from the fragment on every emission, so the current adapter receives the list.
        val adapter: InvestmentOfferTilesAdapter = fragment.callDepositPagerAdapter
        adapter.submitList(value)
    }
}

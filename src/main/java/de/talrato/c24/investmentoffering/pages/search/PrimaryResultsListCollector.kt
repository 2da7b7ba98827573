/*
 * Sends each emitted list of offer tiles to the fragment's term deposit adapter.
 */
package de.talrato.c24.investmentoffering.pages.search

import de.talrato.c24.investmentoffering.pages.search.adapter.InvestmentOfferTilesAdapter
import kotlinx.coroutines.flow.FlowCollector

internal class PrimaryResultsListCollector(
  private val fragment: InvestmentOfferingSearchFragment,
) : FlowCollector<List<InvestmentOfferTile>> {
  override suspend fun emit(value: List<InvestmentOfferTile>) {
        // The adapter is read from the fragment on every emission rather than captured once, so it
        // follows whichever adapter the fragment holds at that moment.
        val adapter: InvestmentOfferTilesAdapter = fragment.termDepositPagerAdapter
        adapter.submitList(value)
    }
}

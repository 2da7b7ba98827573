package de.talrato.c24.investmentoffering.pages.search

import kotlinx.coroutines.flow.FlowCollector

/**
 * Each emitted tile list replaces the contents of fragment.adapter.
 */
internal class ThirdResultsListCollector(
  private val fragment: InvestmentOfferingSearchFragment,
) : FlowCollector<List<InvestmentOfferTile>> {
  override suspend fun emit(value: List<InvestmentOfferTile>) = fragment.adapter.submitList(value)
}

/*
 * Submits each emitted list of diff items to the adapter the fragment holds when the value
 * arrives.
 */
package de.talrato.c24.investmentoffering.pages.search

import de.talrato.c24.base.adapter.DiffItem
import kotlinx.coroutines.flow.FlowCollector

internal class ThirdResultsListCollector(
  private val fragment: InvestmentOfferingSearchFragment,
) : FlowCollector<List<DiffItem>> {
  override suspend fun emit(value: List<DiffItem>) = fragment.adapter.submitList(value)
}

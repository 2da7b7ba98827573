/*
 * Writes each emitted duration text into the search form; a null emission is passed through as
 * null, not replaced.
 */
package de.talrato.c24.investmentoffering.pages.search

import de.talrato.c24.investmentoffering.databinding.InvestmentOffersBinding
import kotlinx.coroutines.flow.FlowCollector

internal class InvestmentDurationCollector(
  private val binding: InvestmentOffersBinding,
) : FlowCollector<String?> {
  override suspend fun emit(value: String?) { binding.investmentSearchForm.investmentDurationText = value }
}

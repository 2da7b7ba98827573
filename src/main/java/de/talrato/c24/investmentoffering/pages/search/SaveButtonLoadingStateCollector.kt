/*
 * Forwards each emitted Boolean to the search form's save button loading state, one value per
 * emission.
 */
package de.talrato.c24.investmentoffering.pages.search

import de.talrato.c24.investmentoffering.databinding.InvestmentOffersBinding
import kotlinx.coroutines.flow.FlowCollector

internal class SaveButtonLoadingStateCollector(
  private val binding: InvestmentOffersBinding,
) : FlowCollector<Boolean> {
  override suspend fun emit(value: Boolean) = binding.investmentSearchForm.setSaveButtonLoading(
        value,
      )
}

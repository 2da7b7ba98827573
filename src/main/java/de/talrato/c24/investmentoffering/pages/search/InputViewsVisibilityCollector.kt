/*
 * Forwards each emitted Boolean to the search form's showInputViews flag, so a flow decides
 * whether the input views appear.
 */
package de.talrato.c24.investmentoffering.pages.search

import de.talrato.c24.investmentoffering.databinding.InvestmentOffersBinding
import kotlinx.coroutines.flow.FlowCollector

internal class InputViewsVisibilityCollector(
  private val binding: InvestmentOffersBinding,
) : FlowCollector<Boolean> {
  override suspend fun emit(value: Boolean) { binding.investmentSearchForm.showInputViews = value }
}

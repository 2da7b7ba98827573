/*
 * Passes each emitted Boolean to the toolbar's setLoading, so a flow of loading states drives the
 * toolbar indicator.
 */
package de.talrato.c24.investmentoffering.pages.search

import de.talrato.c24.investmentoffering.databinding.InvestmentOffersBinding
import kotlinx.coroutines.flow.FlowCollector

internal class LoadingIndicatorCollector(
  private val binding: InvestmentOffersBinding,
) : FlowCollector<Boolean> {
  override suspend fun emit(value: Boolean) = binding.customToolbar.setLoading(value)
}

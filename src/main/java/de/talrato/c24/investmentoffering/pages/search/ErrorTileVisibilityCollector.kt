/*
 * Shows or hides the page error tile from each emitted Boolean, so a flow of error states can be
 * collected straight into the view.
 */
package de.talrato.c24.investmentoffering.pages.search

import androidx.core.view.isVisible
import de.talrato.c24.investmentoffering.databinding.InvestmentOffersBinding
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorTileVisibilityCollector(
  private val binding: InvestmentOffersBinding,
) : FlowCollector<Boolean> {
  override suspend fun emit(value: Boolean) {
        // With isVisible, true sets VISIBLE and false sets GONE, so a hidden tile takes no layout
        // space.
        binding.pageErrorTile.isVisible = value
    }
}

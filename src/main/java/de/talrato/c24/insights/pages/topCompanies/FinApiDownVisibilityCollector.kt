package de.talrato.c24.insights.pages.topCompanies

import android.view.View
import de.talrato.c24.insights.databinding.InsightsOverviewBinding

/**
 * Collector that updates the visibility of the FinAPI info view.
 *
 * @property binding Reference to the fragment's view binding for updating UI elements
 */
class FinApiDownVisibilityCollector(private val binding: InsightsOverviewBinding) {
    /**
     * Shows the FinAPI info view while the received value is false and hides it otherwise.
     *
     * @param isFinApiDown Value emitted by the observed flow
     */
    suspend operator fun invoke(isFinApiDown: Boolean) {
        // GONE rather than INVISIBLE, so the hidden info view takes no layout space and the
        // content below it moves up.
        binding.finApiDownInfo.visibility =
            if (!isFinApiDown) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }
}

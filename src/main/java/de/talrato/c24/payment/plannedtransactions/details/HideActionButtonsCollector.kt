/*
 * Whenever a Unit value arrives, hides both the next and delete buttons with View.GONE, so they
 * also take no layout space.
 */
package de.talrato.c24.payment.plannedtransactions.details

import android.view.View
import de.talrato.c24.payment.databinding.StandingOrderDetailsBinding

class HideActionButtonsCollector(private val binding: StandingOrderDetailsBinding) {
    suspend fun invoke(value: Unit) {
        binding.nextButton.visibility = View.GONE
        binding.deleteButton.visibility = View.GONE
    }
}

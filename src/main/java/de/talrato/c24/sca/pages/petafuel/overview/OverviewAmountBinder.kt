/*
 * Writes each received string into the purchase layout's info text view.
 */
package de.talrato.c24.sca.pages.petafuel.overview

import de.talrato.c24.sca.databinding.ScaPurchaseBinding

class OverviewAmountBinder(private val binding: ScaPurchaseBinding) : (String) -> Unit {

    override fun invoke(infoText: String) {
        binding.scaInfoText.text = infoText
    }

}

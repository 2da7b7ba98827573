/*
 * Writes each received string into the title text view of the purchase layout.
 */
package de.talrato.c24.sca.pages.petafuel.overview

import de.talrato.c24.sca.databinding.ScaPurchaseBinding

class OverviewDescriptionBinder(private val binding: ScaPurchaseBinding) : (String) -> Unit {

    override fun invoke(overviewText: String) {
        binding.title.text = overviewText
    }

}

/*
 * Shows each received subtitle in the info text view; a null subtitle clears that view.
 */
package de.talrato.c24.sca.pages.finapi.overview

import de.talrato.c24.sca.databinding.ScaFinapiOverviewBinding

internal class ScaSubtitleBinder(
    private val binding: ScaFinapiOverviewBinding
) : ((String?) -> Unit) {
    override fun invoke(subtitle: String?) {
        binding.scaInfoText.text = subtitle
    }
}

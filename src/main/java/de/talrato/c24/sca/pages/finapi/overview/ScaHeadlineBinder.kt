/*
 * Writes each received headline into the title view, which is the same view ScaMessageBinder
 * writes to.
 */
package de.talrato.c24.sca.pages.finapi.overview

import de.talrato.c24.sca.databinding.ScaFinapiOverviewBinding

internal class ScaHeadlineBinder(
    private val binding: ScaFinapiOverviewBinding
) : ((String) -> Unit) {
    override fun invoke(headline: String) {
        binding.title.text = headline
    }
}

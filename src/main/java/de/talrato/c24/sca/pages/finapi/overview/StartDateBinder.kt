/*
 * Function object that copies each string it receives into the start date view of the finapi
 * overview layout.
 */
package de.talrato.c24.sca.pages.finapi.overview

import de.talrato.c24.sca.databinding.ScaFinapiOverviewBinding

internal class StartDateBinder(
    private val binding: ScaFinapiOverviewBinding
) : ((String) -> Unit) {
    override fun invoke(headline: String) {
        binding.finapiOverview.startDate.text = headline
    }
}

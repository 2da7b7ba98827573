/*
 * Function object that copies each string it receives into the execution view of the finapi
 * overview layout.
 */
package de.talrato.c24.sca.pages.finapi.overview

import de.talrato.c24.sca.databinding.ScaFinapiOverviewBinding

internal class ExecutionBinder(
    private val binding: ScaFinapiOverviewBinding
) : ((String) -> Unit) {
    override fun invoke(headline: String) {
        binding.finapiOverview.execution.text = headline
    }
}

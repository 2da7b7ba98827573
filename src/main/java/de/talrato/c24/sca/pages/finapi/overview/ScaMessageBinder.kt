/*
 * Writes a nullable message into the title view that ScaHeadlineBinder also sets, so whichever
 * call comes later wins.
 */
package de.talrato.c24.sca.pages.finapi.overview

import de.talrato.c24.sca.databinding.ScaFinapiOverviewBinding

internal class ScaMessageBinder(
    private val binding: ScaFinapiOverviewBinding
) : ((String?) -> Unit) {
    override fun invoke(message: String?) {
        binding.title.text = message
    }
}

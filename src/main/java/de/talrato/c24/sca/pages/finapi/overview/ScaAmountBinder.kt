/*
 * Sets the accept button's label to the received amount string; a null amount leaves the button
 * without text.
 */
package de.talrato.c24.sca.pages.finapi.overview

import de.talrato.c24.sca.databinding.ScaFinapiOverviewBinding

internal class ScaAmountBinder(
    private val binding: ScaFinapiOverviewBinding
) : ((String?) -> Unit) {
    override fun invoke(amount: String?) {
        binding.scaAcceptButton.text = amount
    }
}

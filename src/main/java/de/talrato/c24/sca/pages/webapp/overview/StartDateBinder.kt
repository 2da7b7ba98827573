/*
 * Writes the given text into the payment layout's start date field on every call, passing null
 * through as the text.
 */
package de.talrato.c24.sca.pages.webapp.overview

import de.talrato.c24.sca.databinding.ScaContentBinding

class StartDateBinder(private val binding: ScaContentBinding) : (String?) -> Unit {
    override fun invoke(withData: String?) {
        binding.paymentLayout.startDate.text = withData
    }
}

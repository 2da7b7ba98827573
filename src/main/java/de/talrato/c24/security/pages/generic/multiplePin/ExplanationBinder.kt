/*
 * Writes each new explanation, null included, into the title-and-explanation view.
 */
package de.talrato.c24.security.pages.generic.multiplePin

import de.talrato.c24.security.databinding.PinCodeBinding

class ExplanationBinder(private val binding: PinCodeBinding) : (String?) -> kotlin.Unit {
    override fun invoke(newExplanation: String?) {
        binding.securityTitleAndExplanation.explanation = newExplanation
    }
}

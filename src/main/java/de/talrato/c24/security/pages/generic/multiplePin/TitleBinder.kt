/*
 * Writes each new title, null included, into the title-and-explanation view.
 */
package de.talrato.c24.security.pages.generic.multiplePin

import de.talrato.c24.security.databinding.PinCodeBinding

class TitleBinder(private val binding: PinCodeBinding) : (String?) -> kotlin.Unit {
    override fun invoke(newTitle: String?) {
        binding.securityTitleAndExplanation.title = newTitle
    }
}

/*
 * Writes the given text into the binding's title view on every call, passing null through as the
 * text.
 */
package de.talrato.c24.sca.pages.webapp.overview

import de.talrato.c24.sca.databinding.ScaContentBinding

class ScaDescriptionBinder(private val binding: ScaContentBinding) : (String?) -> Unit {
    override fun invoke(withData: String?) {
        binding.title.text = withData
    }
}

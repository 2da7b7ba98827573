/*
 * String observer that sets the checkbox label to each new contractTermsTitle value.
 */
package de.talrato.c24.sso.pages.auth.intro

import de.talrato.c24.sso.databinding.SsoPagerBinding

class TermsTextHandler(
    private val binding: SsoPagerBinding
) : ((String) -> Unit) {
    override fun invoke(it: String) {
        binding.checkbox.text = it
    }
}

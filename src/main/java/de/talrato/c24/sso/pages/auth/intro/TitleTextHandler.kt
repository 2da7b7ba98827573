/*
 * Observer that sets the next button's text; a null value goes straight to text.
 */
package de.talrato.c24.sso.pages.auth.intro

import de.talrato.c24.sso.databinding.SsoPagerBinding

class TitleTextHandler(
    private val binding: SsoPagerBinding
) : ((String?) -> Unit) {
    override fun invoke(it: String?) {
        binding.nextButton.text = it
    }
}

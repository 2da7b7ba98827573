/*
 * Boolean observer that shows or hides the terms checkbox.
 */
package de.talrato.c24.sso.pages.auth.intro

import androidx.core.view.isVisible
import de.talrato.c24.sso.databinding.SsoPagerBinding

class CheckboxVisibilityHandler(
    private val binding: SsoPagerBinding
) : ((Boolean) -> Unit) {
    override fun invoke(it: Boolean) {
        binding.checkbox.isVisible = it
        // With the checkbox hidden nothing gates the next button, so it is enabled here; showing
        // the checkbox leaves the button state alone.
        if (!it) {
            binding.nextButton.isEnabled = true
        }
    }
}

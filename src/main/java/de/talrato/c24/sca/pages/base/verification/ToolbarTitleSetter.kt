/*
 * Forwards a non-null title string to the custom toolbar.
 */
package de.talrato.c24.sca.pages.base.verification

import de.talrato.c24.sca.databinding.ScaVerificationBinding

class ToolbarTitleSetter(
    private val binding: ScaVerificationBinding,
) : (String) -> Unit {
    override fun invoke(title: String) {
        binding.scaCustomToolbar.setToolbarTitle(title)
    }
}

/*
 * Boolean observer for the toolbar that shows either the caret or the closing X, never both at
 * once.
 */
package de.talrato.c24.sso.pages.auth.intro

import de.talrato.c24.sso.databinding.SsoPagerBinding

class CaretVisibilityHandler(
    private val binding: SsoPagerBinding
) : ((Boolean) -> Unit) {
    override fun invoke(it: Boolean) {
        binding.customToolbar.setCaretVisible(it)
        binding.customToolbar.setClosingXVisible(!it)
    }
}

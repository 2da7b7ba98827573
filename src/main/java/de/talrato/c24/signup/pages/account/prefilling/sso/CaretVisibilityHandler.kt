/*
 * Forwards a visibility flag to the custom toolbar's caret, as a function object taking a Boolean.
 */
package de.talrato.c24.signup.pages.account.prefilling.sso

import de.talrato.c24.signup.databinding.PreFillingBinding

internal class CaretVisibilityHandler(
    private val binding: PreFillingBinding
) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        binding.customToolbar.setCaretVisible(isVisible)
    }
}

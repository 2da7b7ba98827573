/*
 * Callback that shows or hides the caret of the security screen's custom toolbar, passing the
 * received flag straight through.
 */
package de.talrato.c24.signup.pages.account.videoident

import de.talrato.c24.security.databinding.SecurityScreenBinding

internal class CaretVisibilityHandler(private val binding: SecurityScreenBinding) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        binding.customToolbar.setCaretVisible(isVisible)
    }
}

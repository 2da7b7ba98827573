/*
 * Passes each Boolean straight to the toolbar to show or hide its caret, and changes nothing else.
 */
package de.talrato.c24.signup.pages.account.email

import de.talrato.c24.signup.databinding.EmailConfirmationBinding

internal class CaretVisibilityObserver(private val binding: EmailConfirmationBinding) :
    Function1<Boolean, Unit> {
    override fun invoke(isCaretVisible: Boolean) {
        binding.customToolbar.setCaretVisible(isCaretVisible)
        return
    }
}

/*
 * Forwards each caretVisible value from the view model straight to the toolbar's caret.
 */
package de.talrato.c24.signup.pages.account.personalconfirmation

import de.talrato.c24.signup.databinding.DataConfirmationBinding

internal class CaretVisibilityHandler(private val binding: DataConfirmationBinding) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        binding.customToolbar.setCaretVisible(it)
    }
}

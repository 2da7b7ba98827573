/*
 * Passes each Boolean straight to the custom toolbar's caret visibility: true shows the caret,
 * false hides it.
 */
package de.talrato.c24.signup.pages.account.name

import de.talrato.c24.signup.databinding.GenderNameBinding

class CaretVisibilityObserver(
    private val binding: GenderNameBinding,
    ) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        binding.customToolbar.setCaretVisible(p1)
    }
}

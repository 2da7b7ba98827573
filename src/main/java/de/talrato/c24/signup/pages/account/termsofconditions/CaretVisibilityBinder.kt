/*
 * Passes an observed nullable Boolean straight to the toolbar's caret visibility, including null,
 * without converting it.
 */
package de.talrato.c24.signup.pages.account.termsofconditions

import de.talrato.c24.signup.databinding.ScoringConfirmBinding

class CaretVisibilityBinder(private val binding: ScoringConfirmBinding) : Function1<Any?, Unit> {
    override fun invoke(isVisible: Any?) {
        binding.customToolbar.setCaretVisible(isVisible as Boolean?)
    }
}

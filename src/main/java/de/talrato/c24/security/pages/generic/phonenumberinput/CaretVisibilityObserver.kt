/*
 * A (Boolean) -> Unit function that passes each value straight to the custom toolbar's caret
 * visibility on the phone-number form.
 */
package de.talrato.c24.security.pages.generic.phonenumberinput

import de.talrato.c24.security.databinding.SecurityPhoneNumberFormBinding

internal class CaretVisibilityObserver(userBinding: SecurityPhoneNumberFormBinding) : (Boolean) -> Unit {
    private val binding: SecurityPhoneNumberFormBinding = userBinding

    override fun invoke(caretVisible: Boolean) {
        binding.customToolbar.setCaretVisible(caretVisible)
    }

}

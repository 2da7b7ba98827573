/*
 * Opens the keyboard for the first-name field through the fragment's keyboard manager when it
 * receives true.
 */
package de.talrato.c24.signup.pages.account.name

import de.talrato.c24.signup.databinding.GenderNameBinding

class ShowKeyboardOnFocusObserver(
    private val fragment: AccountNameFragment,
    private val binding: GenderNameBinding,
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // False does nothing, so the keyboard is never hidden here.
        if (!p1) {
            return
        }
        fragment.keyboardManager
            .showKeyboard(fragment, binding.firstName)
    }

}

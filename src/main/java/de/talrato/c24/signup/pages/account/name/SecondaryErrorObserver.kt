/*
 * Sets or clears the last-name container's error from each received message.
 */
package de.talrato.c24.signup.pages.account.name

import de.talrato.c24.signup.databinding.GenderNameBinding

class SecondaryErrorObserver(
    private val binding: GenderNameBinding,
    ) : Function1<String?, Unit> {
    override fun invoke(p1: String?) {
        // While the last-name field has focus, the error is cleared to null, whatever message
        // arrived.
        binding.lastNameContainer.error =
            if (binding.lastName.hasFocus()) {
                null
            } else {
                p1
            }
    }
}

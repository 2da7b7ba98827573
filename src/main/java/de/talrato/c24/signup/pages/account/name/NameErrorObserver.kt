/*
 * Applies a first-name validation message to its container.
 */
package de.talrato.c24.signup.pages.account.name

import de.talrato.c24.signup.databinding.GenderNameBinding

class NameErrorObserver(
    private val binding: GenderNameBinding,
    ) : Function1<String?, Unit> {
    override fun invoke(p1: String?) {
        // While the first-name field has focus, incoming errors are dropped rather than shown.
        if (!binding.firstName.hasFocus()) {
            binding.firstNameContainer.run {
                error = p1
                // Null or empty also turns error display off.
                isErrorEnabled = !p1.isNullOrEmpty()
            }
        }
    }
}

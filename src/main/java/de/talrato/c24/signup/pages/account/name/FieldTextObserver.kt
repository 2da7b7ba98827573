/*
 * Writes each received string into the last-name field, with null passed to setText as it is.
 */
package de.talrato.c24.signup.pages.account.name

import de.talrato.c24.signup.databinding.GenderNameBinding

class FieldTextObserver(
    private val binding: GenderNameBinding,
) : Function1<String?, Unit> {
    override fun invoke(p1: String?) {
        binding.lastName.setText(p1)
    }

}

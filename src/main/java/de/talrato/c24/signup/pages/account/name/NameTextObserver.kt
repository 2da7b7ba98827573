/*
 * Puts the received text into the first-name field and moves the cursor to its end.
 */
package de.talrato.c24.signup.pages.account.name

import de.talrato.c24.signup.databinding.GenderNameBinding

class NameTextObserver(
    private val binding: GenderNameBinding,
) : Function1<String?, Unit> {
    override fun invoke(p1: String?) {
        binding.firstName.setText(p1)
        // Null text places the cursor at 0.
        binding.firstName.setSelection(p1?.length ?: 0)
    }

}

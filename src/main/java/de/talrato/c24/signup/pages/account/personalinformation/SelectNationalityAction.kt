/*
 * Puts the chosen nationality text into the input and then closes the input's dropdown list.
 */
package de.talrato.c24.signup.pages.account.personalinformation

import de.talrato.c24.signup.databinding.PersonalDetailsBinding

class SelectNationalityAction(
    private val binding: PersonalDetailsBinding,
) : (String) -> Unit {
    override fun invoke(value: String) {
        binding.nationalityInput.setText(value)
        binding.nationalityInput.dismissDropDown()
    }
}

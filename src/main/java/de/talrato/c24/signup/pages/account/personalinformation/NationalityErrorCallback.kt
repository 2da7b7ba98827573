/*
 * Sets the nationality field's error state: true turns on error display with the nationality error
 * text, and false turns it off and sets the message to null.
 */
package de.talrato.c24.signup.pages.account.personalinformation

import de.talrato.c24.signup.databinding.PersonalDetailsBinding
import de.c24.bankapp.R

class NationalityErrorCallback(
    private val binding: PersonalDetailsBinding,
    private val fragment: AccountPersonalInformationFragment
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        binding.nationalityContainer.isErrorEnabled = value
        if (value) {
            binding.nationalityContainer.error =
                fragment.getString(R.string.account_nationality_error_content)
        } else {
            binding.nationalityContainer.error = null
        }
    }
}

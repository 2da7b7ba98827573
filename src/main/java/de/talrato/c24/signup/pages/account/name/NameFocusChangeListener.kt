/*
 * Shows each name field's end icon only while that field has focus and validates the field when
 * focus leaves it.
 */
package de.talrato.c24.signup.pages.account.name

import android.view.View
import de.talrato.c24.signup.databinding.GenderNameBinding
import de.talrato.c24.signup.pages.account.name.enums.NameType

class NameFocusChangeListener(
    private val nameType: NameType,
    private val binding: GenderNameBinding,
    private val fragment: AccountNameFragment,
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (nameType) {
            NameType.FirstName -> {
                binding.firstNameContainer.isEndIconVisible = hasFocus
                // The first name is validated on focus loss only if it holds non-blank text.
                if (!hasFocus && binding.firstName.text?.isNotBlank() == true) {
                    fragment.viewModel.validateField(binding.firstName.text, nameType)
                }
            }
            NameType.LastName -> {
                binding.lastNameContainer.isEndIconVisible = hasFocus
                // The last name is validated on every focus loss, blank or not.
                if (!hasFocus) fragment.viewModel.validateField(binding.lastName.text.toString(), nameType)
            }
        }
    }
}

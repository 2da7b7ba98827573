/*
 * Configures the nationality field. It caps input at 50 characters, validates while typing with
 * NationalityChangeHandler, submits the form on the keyboard action through
 * NationalityInputHandler, and handles dropdown picks with DropdownItemClickListener.
 */
package de.talrato.c24.signup.pages.account.personalinformation

import android.text.InputFilter
import de.talrato.c24.base.pages.generic.addressV2.DropdownItemClickListener
import de.talrato.c24.security.utils.setupTextFieldValidation
import de.talrato.c24.signup.databinding.PersonalDetailsBinding

class NationalityFieldSetup(
  private val `$fragment`: AccountPersonalInformationFragment) :
    (PersonalDetailsBinding) -> Unit {
  override fun invoke(binding: PersonalDetailsBinding) {
    val filter = InputFilter.LengthFilter(50)
    binding.nationalityInput.filters = arrayOf(filter)
    binding.nationalityInput.setupTextFieldValidation(
        validateInputOnTextChange = NationalityChangeHandler(`$fragment`, binding.nationalityInput),
        validateInputOnEditorAction = NationalityInputHandler(`$fragment`),
        focusChangeValidator = AlwaysFalseValidator,
        viewContainer = binding.nationalityContainer)
    binding.nationalityInput.onItemClickListener =
        DropdownItemClickListener(`$fragment`, binding.nationalityInput, 4)
  }
}

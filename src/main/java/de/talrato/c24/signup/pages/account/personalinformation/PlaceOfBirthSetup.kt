/*
 * Prepares the birth place field. It creates an empty autocomplete adapter and stores it on the
 * fragment, caps input at 60 characters, and adds a text watcher. It then registers validators for
 * typing, editor action and focus change, naming nationality as the next focus.
 */
package de.talrato.c24.signup.pages.account.personalinformation

import android.text.InputFilter
import de.c24.bankapp.R
import de.talrato.c24.security.utils.setupTextFieldValidation
import de.talrato.c24.signup.databinding.PersonalDetailsBinding
import de.talrato.c24.signup.pages.account.personalinformation.adapter.SimpleNationalityAdapter

class PlaceOfBirthSetup(
  private val `$fragment`: AccountPersonalInformationFragment) :
    (PersonalDetailsBinding) -> Unit {
  override fun invoke(binding: PersonalDetailsBinding) {
    val placeOfBirthAutocompleteAdapter = SimpleNationalityAdapter(
        context = binding.root.context,
        resource = R.layout.c24_iconized_simple_spinner_dropdown_item,
        data = mutableListOf())
    // This must be stored before setAdapter below, which reads it back from the fragment. Swapping
    // the order would attach whatever adapter the fragment held before.
    `$fragment`.placeOfBirthAdapter = placeOfBirthAutocompleteAdapter
    val maxPlaceOfBirthFieldLength = 60
    binding.birthPlaceInput.filters =
        arrayOf(InputFilter.LengthFilter(maxPlaceOfBirthFieldLength))
    with(binding.birthPlaceInput) {
      addTextChangedListener(PersonalInformationTextWatcher(`$fragment`))
      setAdapter(`$fragment`.placeOfBirthAdapter)
    }
    // Editor action and focus change both use the view model's validatePlaceOfBirth, while typing
    // uses the letters-only PlaceOfBirthValidator.
    binding.birthPlaceInput.setupTextFieldValidation(
        validateInputOnTextChange = PlaceOfBirthValidator(`$fragment`, binding),
        validateInputOnEditorAction = PlaceOfBirthTextHandler(`$fragment`, binding),
        focusChangeValidator = PlaceOfBirthRevalidator(`$fragment`, binding),
        viewContainer = binding.birthPlaceContainer,
        nextFocus = binding.nationalityInput)
  }
}

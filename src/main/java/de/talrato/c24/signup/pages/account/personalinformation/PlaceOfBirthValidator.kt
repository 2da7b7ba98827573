/*
 * Checks the birth place field as the user types. It sets an error message and a validity flag in
 * the view model, and returns whether the text is non-empty and letters only.
 */
package de.talrato.c24.signup.pages.account.personalinformation

import de.c24.bankapp.R
import de.talrato.c24.base.util.TextValidator
import de.talrato.c24.signup.databinding.PersonalDetailsBinding

class PlaceOfBirthValidator(
  private val `$fragment`: AccountPersonalInformationFragment,
  private val `$binding`: PersonalDetailsBinding) : (String) -> Boolean {
  override fun invoke(it: String): Boolean {
    val viewModel = `$fragment`.viewModel
    val placeOfBirth = `$binding`.birthPlaceInput.text
    val areAllLetters = TextValidator.lettersOnlyRegex.matches(placeOfBirth.toString())
    // Empty text never gets the error message, even when the regex fails.
    viewModel.placeOfBirthError.setValue(
        if (placeOfBirth.isNotEmpty() && !areAllLetters) viewModel.app.getString(R.string.account_place_of_birth_just_letters) else null)
    // The flag ignores emptiness; only the return value also requires non-empty text.
    viewModel.isPlaceOfBirthValid.setValue(areAllLetters)
    return placeOfBirth.isNotEmpty() && areAllLetters
  }
}

/*
 * On an editor action, validates the birth place field's current text through the view model and
 * returns the result. The passed string is ignored.
 */
package de.talrato.c24.signup.pages.account.personalinformation

import de.talrato.c24.signup.databinding.PersonalDetailsBinding

class PlaceOfBirthTextHandler(
  private val `$fragment`: AccountPersonalInformationFragment,
  private val `$binding`: PersonalDetailsBinding) : (String) -> Boolean {
  override fun invoke(it: String): Boolean {
    val placeOfBirth = `$binding`.birthPlaceInput.text
    return `$fragment`.viewModel.validatePlaceOfBirth(placeOfBirth)
  }
}

/*
 * When date entry completes, asks the fragment to recheck the date of birth. Focus moves to the
 * birth place field only if that check passed and loadingState is exactly true.
 */
package de.talrato.c24.signup.pages.account.personalinformation

import de.talrato.c24.signup.databinding.PersonalDetailsBinding

class DateInputFocusHandler(
  private val `$fragment`: AccountPersonalInformationFragment,
  private val `$binding`: PersonalDetailsBinding) :
    (String, String, String) -> Unit {
  override fun invoke(day: String, month: String, year: String) {
    val isValid = `$fragment`.checkDateOfBirth()
    if (isValid && `$fragment`.viewModel.loadingState.value == true) {
      `$binding`.birthPlaceInput.requestFocus()
    }
  }
}

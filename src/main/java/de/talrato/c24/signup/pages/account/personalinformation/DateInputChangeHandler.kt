/*
 * On each birthday text change, clears the birthdate error. It then marks the date valid only when
 * day and month have two characters each, the year has four, and DateUtils accepts it.
 */
package de.talrato.c24.signup.pages.account.personalinformation

import de.talrato.c24.base.util.DateUtils

class DateInputChangeHandler(
  private val `$fragment`: AccountPersonalInformationFragment) :
    (String, String, String) -> Unit {
  override fun invoke(day: String, month: String, year: String) {
    val viewModel = `$fragment`.viewModel
    viewModel.birthdateError.setValue(null)
    // The length checks short-circuit, so a partial entry such as year "199" is invalid without
    // calling DateUtils.
    viewModel.isBirthdateValid.setValue(year.length == 4 && month.length == 2 &&
        day.length == 2 && DateUtils.isValidBirthday(day, month, year))
  }
}
